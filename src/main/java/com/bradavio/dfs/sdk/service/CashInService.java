package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.model.TransferInfo;
import com.bradavio.konapayment.sdk.callback.TxCallback;

/**
 * CashInServiceImpl first builds transaction data from amount and PIN, then sends the cash-in
 * request with the destination account.
 */
public interface CashInService {
    /**
     * This method is responsible for the cash in process. This method (or function)
     * will initiate the cash-in process in the server with the given parameters
     *
     * @param transferInfo the information for transfer (account no, amount, pin)
     * @param callback     @see com.bradavio.konapayment.sdk.callback.TxCallback with @param onSuccess
     *                     and @param onFailure
     */
    void cashIn(final TransferInfo transferInfo, final TxCallback callback);
}
