/*
 * Contract for fetching the disbursement type, with the result delivered through a callback rather
 * than returned.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.DisbursementTypeCallback;

public interface DisbursementApi {
  void getDisbursementType(DisbursementTypeCallback callback);
}
