/*
 * Request linking a user id to an agent id; the no-arg constructor leaves both null.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class FavoriteAgentUpdateRequest {
    private String userId;
    private String agentId;

    public FavoriteAgentUpdateRequest() {
    }

    public FavoriteAgentUpdateRequest(String userId, String agentId) {
        this.userId = userId;
        this.agentId = agentId;
    }
}
