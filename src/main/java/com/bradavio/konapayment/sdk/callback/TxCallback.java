/*
 * Listener that receives a TxResponse on success, or an error code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;

public interface TxCallback {

    void onSuccess(TxResponse tx);

    void onFailure(String code, String message);
}
