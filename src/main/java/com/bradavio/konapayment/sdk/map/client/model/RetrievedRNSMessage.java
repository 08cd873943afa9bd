/*
 * Pairs a notification type string with its payload, kept as a raw Gson JsonElement that can hold
 * any JSON object, array or primitive.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import com.google.gson.JsonElement;

public class RetrievedRNSMessage {
    private JsonElement notificationData;
    private String notificationType;

    public JsonElement getNotificationData() {
        return notificationData;
    }

    public String getNotificationType() {
        return notificationType;
    }
}
