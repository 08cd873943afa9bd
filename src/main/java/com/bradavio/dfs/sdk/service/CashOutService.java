package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.model.TransferDetails;
import com.bradavio.konapayment.sdk.callback.TxCallback;

/**
 * A service for cash out operations.
 *
 */
public interface CashOutService {
    /**
     * Cash-out to the destination in transferDetails; the result arrives through txCallback.
     */
    void cashOut(TransferDetails transferDetails, TxCallback txCallback);
}
