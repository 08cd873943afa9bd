package com.bradavio.konapayment.sdk.enums;

public enum UserType {
    AG, CU, DH, MC, SD;

    /** The name itself is the code sent to and read from the server. */
    public String getApplicationCode() {
        return name();
    }

    public String getCode() {
        return name();
    }

}
