package com.bradavio.konapayment.sdk.enums;

public enum NotificationType {
    ACTION_BOARDING_PASS_RECEIVED, ACTION_CLEAR_WALLET_DATA, ACTION_DELETE_ALL, ACTION_DP_COMPLETE, ACTION_EXTEND_EXPIRE, ACTION_RESET, ACTION_SERVICE_DELETE, ACTION_SERVICE_RESUME, ACTION_SERVICE_SUSPEND, ACTION_UNKNOWN, ACTION_WALLET_RESUME, ACTION_WALLET_SUSPEND;

    /** The name itself is the code; the app matches NotificationMessageType codes against it. */
    public String getCode() {
        return name();
    }
}
