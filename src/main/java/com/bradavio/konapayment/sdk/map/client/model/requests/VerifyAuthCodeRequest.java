/*
 * Holds a userId, an authCode and an event string; authCode and event can be set and read back,
 * while userId is write-only and null until set.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class VerifyAuthCodeRequest {
    private String userId;
    private String authCode;
    private String event;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
