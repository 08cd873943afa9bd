/*
 * Listener that receives a TouchPointResponse on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.TouchPointResponse;

public interface TouchPointCallback {

    void onSuccess(TouchPointResponse response);

    void onFailure(String code, String message);
}
