package com.bradavio.konapayment.sdk.enums;

public enum ServiceInstanceStatus {
    ACTIVATED, ACTIVATION_IN_PROGRESS, SUSPENDED, TERMINATED;

    /** The name itself is the code sent to and read from the server. */
    public String getCode() {
        return name();
    }

}
