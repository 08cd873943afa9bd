/*
 * Listener that receives a DpsReferResponse on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.DpsReferResponse;

public interface DpsReferCallback {
    void onSuccess(DpsReferResponse dpsReferResponse);

    void onFailure(String code, String message);
}
