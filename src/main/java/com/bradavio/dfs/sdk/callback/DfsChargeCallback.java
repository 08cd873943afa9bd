/*
 * Receives the charge response on success, or an error code and message on failure.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.DfsChargeResponse;

public interface DfsChargeCallback {
    void onSuccess(DfsChargeResponse response);

    void onFailure(String errorCode, String errorMessage);
}
