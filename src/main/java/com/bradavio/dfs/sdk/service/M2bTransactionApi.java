/*
 * Contract for a single transfer operation that takes TransferDetails and reports its result
 * through a TxCallback.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.model.TransferDetails;
import com.bradavio.konapayment.sdk.callback.TxCallback;

public interface M2bTransactionApi {
  void m2bTransaction(TransferDetails transferDetails, TxCallback callback);
}
