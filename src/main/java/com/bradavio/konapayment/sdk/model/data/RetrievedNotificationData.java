package com.bradavio.konapayment.sdk.model.data;

public class RetrievedNotificationData {
    private String message;

    public String getMessage() {
        return message;
    }
}
