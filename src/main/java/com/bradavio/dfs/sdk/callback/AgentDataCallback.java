/*
 * Receives the agent data on success, or an error code and message on failure.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.AgentData;

public interface AgentDataCallback {
    void onSuccess(AgentData agentData);

    void onFailure(String errorCode, String errorMessage);
}
