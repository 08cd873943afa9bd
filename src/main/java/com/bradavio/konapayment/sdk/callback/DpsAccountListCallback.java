/*
 * Listener that receives a DpsAccountListResponse on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.DpsAccountListResponse;

public interface DpsAccountListCallback {

    void onSuccess(DpsAccountListResponse dpsAccountListResponse);

    void onFailure(String code, String message);
}
