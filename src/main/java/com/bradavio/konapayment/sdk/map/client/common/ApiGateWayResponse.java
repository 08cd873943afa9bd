package com.bradavio.konapayment.sdk.map.client.common;

/** The body every gateway call answers with: a reason code and a message. */
public class ApiGateWayResponse {
    private String reason;
    private String message;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
