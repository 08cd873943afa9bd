/*
 * Request carrying one user id, given through the constructor or left null.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class FavoriteAgentListRequest {
    private String userId;

    public FavoriteAgentListRequest() {
    }

    public FavoriteAgentListRequest(String userId) {
        this.userId = userId;
    }
}
