/*
 * Declares the two partner lookups, both of which report through PartnerInfoCallback.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.callback.PartnerInfoCallback;

public interface PartnerInfoApi {
  void getParentPartnerInfo(PartnerInfoCallback callback);
  void getPartnerInfo(PartnerInfoCallback callback);
}
