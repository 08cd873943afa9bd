/*
 * Listener that receives a DpsProductListResponse on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.DpsProductListResponse;

public interface DpsProductListCallback {

    void onSuccess(DpsProductListResponse dpsProductListResponse);

    void onFailure(String code, String message);
}
