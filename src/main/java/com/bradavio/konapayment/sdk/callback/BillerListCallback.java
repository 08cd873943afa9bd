/*
 * Listener that receives a BillerListResponse on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.BillerListResponse;

public interface BillerListCallback {

    void onSuccess(BillerListResponse list);

    void onFailure(String code, String message);
}
