/*
 * Listener that receives a DpoListResponse on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.DpoListResponse;

public interface DpoListCallback {

    void onSuccess(DpoListResponse dpoList);

    void onFailure(String code, String message);
}
