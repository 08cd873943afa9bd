package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.model.TransferData;
import com.bradavio.konapayment.sdk.callback.TxCallback;

/**
 * Parent and child transfers share TransferData. In B2bTransactionService the parent variant sends
 * no destination account.
 */
public interface B2bTransactionApi {

  /**
   * Interface to perform parent to child transfer.
   *
   * @param transferData contains necessary information
   */
  void b2bToChild(TransferData transferData, final TxCallback txCallback);



  /**
   * Interface to perform child to parent transfer.
   *
   * @param transferData
   *          contains necessary information
   */
  void b2bToParent(TransferData transferData, TxCallback txCallback);

}
