/*
 * Listener that receives a DpsRechargeResponse on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.DpsRechargeResponse;

public interface DpsRechargeCallback {

    void onSuccess(DpsRechargeResponse dpsRechargeResponse);

    void onFailure(String code, String message);
}
