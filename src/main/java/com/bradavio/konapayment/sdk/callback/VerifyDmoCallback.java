/*
 * Listener that receives a VerifyDmoResponse on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.VerifyDmoResponse;

public interface VerifyDmoCallback {

    void onSuccess(VerifyDmoResponse dmoResponse);

    void onFailure(String code, String message);
}
