package com.bradavio.konapayment.sdk.enums;

public enum NotificationMessageType {
ACTION_APK_UPDATE_MESSAGE, ACTION_CLEAR_WALLET_DATA, ACTION_UNKNOWN, ACTION_WALLET_LOG_OUT, ACTION_WALLET_RESUME, ACTION_WALLET_SUSPEND;

    /** The name itself is the code; it equals the NotificationType code of the same name. */
    public String getCode() {
        return name();
    }
}
