/*
 * Holds one user id that callers can both set and read back; a new instance starts with it null,
 * and nothing checks its format.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class GenerateDeviceChangeTokenRequestV2 {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
