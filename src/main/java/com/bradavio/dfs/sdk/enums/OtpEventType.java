package com.bradavio.dfs.sdk.enums;

/** The code sent to and compared with the server is the constant's name. */
public enum OtpEventType {
    ACCOUNT_ACTIVATION, MNO_BASE_ACCOUNT_ACTIVATION, FORGET_PIN, DEVICE_CHANGE, DKYC_RESUBMISSION, GP_ACCOUNT_VERIFICATION, ROBI_ACCOUNT_VERIFICATION, BLINK_ACCOUNT_VERIFICATION, PORICHOY_BASE_ACCOUNT_VERIFICATION;

    public String getCode() {
        return name();
    }
}
