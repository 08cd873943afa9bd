/*
 * Listener that receives a DpsRedeemResponse on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.DpsRedeemResponse;

public interface DpsRedeemCallback {

    void onSuccess(DpsRedeemResponse response);

    void onFailure(String code, String message);
}
