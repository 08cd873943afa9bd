package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.callback.NoResultCallback;

/**
 * provides functionalities to acknowledge cashes
 */
public interface CashAcknowledgementService {

    /**
     * Used to acknowledge that the DFS user has received cash from the merchant / agent.
     *
     * @param ackCashId The identifier for the cash received.
     * @param pin The Mfs PIN related to the user's active Account.
     * @param callback Contains callback to notify success or failure.
     */
    void acknowledgeCash(Long ackCashId, String pin, NoResultCallback callback);
}
