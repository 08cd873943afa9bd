package com.bradavio.konapayment.sdk.map.client.enums;

public enum DocumentType {
    NID;

    /** The name itself is the code sent to and read from the server. */
    public String getCode() {
        return name();
    }

}
