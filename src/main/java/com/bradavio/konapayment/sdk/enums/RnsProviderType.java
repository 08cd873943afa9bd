package com.bradavio.konapayment.sdk.enums;

public enum RnsProviderType {
    FCM, KONA;

    /** The name itself is the code sent to and read from the server. */
    public String getCode() {
        return name();
    }

}
