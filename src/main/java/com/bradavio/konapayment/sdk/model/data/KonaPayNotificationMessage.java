/*
 * Carries one notification to the app: its NotificationType, a payload of any type, and a message
 * string.
 */
package com.bradavio.konapayment.sdk.model.data;

import java.io.Serializable;

import com.bradavio.konapayment.sdk.enums.NotificationType;

public class KonaPayNotificationMessage implements Serializable {
    private NotificationType notificationType;
    /**
     * Typed as Object, so callers must cast it; Java serialization of the whole message throws
     * NotSerializableException if this holds an object that is not Serializable.
     */
    private Object data;
    private String message;

    public NotificationType getNotificationType() {
        return notificationType;
    }

    public Object getData() {
        return data;
    }

    /** The raw type the push came with, which the handler puts in message. */
    public String getOriginalNotificationType() {
        return message;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationType(NotificationType notificationType) {
        this.notificationType = notificationType;
    }
}
