package com.bradavio.konapayment.sdk.model.data;

import com.bradavio.konapayment.sdk.map.client.enums.PushNotificationType;

/** One push notification: its type and its content (JSON text). */
public class PushNotificationData {
    private PushNotificationType notificationType;
    private String content;

    public PushNotificationType getNotificationType() {
        return notificationType;
    }

    public String getContent() {
        return content;
    }
}
