package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.model.MerchantTransferData;
import com.bradavio.konapayment.sdk.callback.TxCallback;

/**
 * Contract for m2b transfers. The outcome arrives only through the TxCallback, because nothing is
 * returned.
 */
public interface M2bTransactionService {

  /**
   * m2b transaction.
   *
   * @param merchantTransferData the merchant TransferData Object.
   * @param callback transaction callback.
   */
  void m2bTransaction(MerchantTransferData merchantTransferData, TxCallback callback);
}
