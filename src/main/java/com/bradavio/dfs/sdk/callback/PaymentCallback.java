/*
 * Reports a payment's outcome: transaction data on success, or an error code and message
 * otherwise.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.model.data.TxData;

public interface PaymentCallback {
    public void onSuccess(TxData txData);
    public void onFailure(String errorCode, String errorMessage);
}
