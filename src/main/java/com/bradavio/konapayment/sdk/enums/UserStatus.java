package com.bradavio.konapayment.sdk.enums;

public enum UserStatus {
    ACTIVE, LOCKED, REGISTERED, SUSPENDED;

    /** The name itself is the code sent to and read from the server. */
    public String getValue() {
        return name();
    }

}
