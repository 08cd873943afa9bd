/*
 * Holds one write-only userId, null until setUserId is called.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class ParentPartnerInfoRequest {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
