/*
 * Listener that receives a ReferRejectResponse on success, or an error code and message on
 * failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.ReferRejectResponse;

public interface ReferRejectCallback {
    void onSuccess(ReferRejectResponse rejectResponse);

    void onFailure(String code, String message);
}
