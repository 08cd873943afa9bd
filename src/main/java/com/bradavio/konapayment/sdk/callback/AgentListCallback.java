/*
 * Listener that receives an AgentListResponse on success, or an error code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.AgentListResponse;

public interface AgentListCallback {

    void onSuccess(AgentListResponse response);

    void onFailure(String code, String message);
}
