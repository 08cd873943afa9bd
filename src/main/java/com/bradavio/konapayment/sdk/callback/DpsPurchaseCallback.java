/*
 * Listener that receives a DpsPurchaseResponse on success, or an error code and message on
 * failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.DpsPurchaseResponse;

public interface DpsPurchaseCallback {

    void onSuccess(DpsPurchaseResponse response);

    void onFailure(String errorCode,String errorMessage);
}
