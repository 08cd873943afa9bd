package com.bradavio.konapayment.sdk.model.data;

import com.bradavio.konapayment.sdk.enums.NotificationType;

public class KonaPayNotificationMessage {
    private NotificationType notificationType;
    private ExtendExpiryData data;
    private String message;

    public void setData(ExtendExpiryData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationType(NotificationType notificationType) {
        this.notificationType = notificationType;
    }
}
