/*
 * Declares one operation that takes a send-money request and reports its outcome through a
 * TxCallback.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.model.SendMoneyRequest;
import com.bradavio.konapayment.sdk.callback.TxCallback;

public interface Dmo2Service {
  void performDmo2(SendMoneyRequest sendMoneyRequest, TxCallback callback);
}
