/*
 * Listener that receives a DpsAccountResponse on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.DpsAccountResponse;

public interface DpsAccountCallback {


    void onSuccess(DpsAccountResponse dpsAccountResponse);

    void onFailure(String code, String message);
}
