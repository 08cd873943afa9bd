/*
 * Declares one P2P transfer whose success or failure arrives through the given TxCallback.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.model.P2pData;
import com.bradavio.konapayment.sdk.callback.TxCallback;

/**
 * A service for P2P operations.
 */
public interface P2pService {
    void p2pTransaction(P2pData p2pData, TxCallback txCallback);
}
