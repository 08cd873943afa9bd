package com.bradavio.konapayment.sdk.enums;

public enum ServicePurpose {
    LOST_PHONE;

    /** The name itself is the code sent to and read from the server. */
    public String getCode() {
        return name();
    }

}
