/*
 * Contract for a top-up driven by UssdRequestData and reported through TxCallback.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.model.UssdRequestData;
import com.bradavio.konapayment.sdk.callback.TxCallback;

public interface TopUpService {
    void topUp(UssdRequestData ussdRequestData, TxCallback callback);
}
