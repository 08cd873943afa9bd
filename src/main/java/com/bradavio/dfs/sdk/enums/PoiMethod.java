package com.bradavio.dfs.sdk.enums;

/** The code sent to the server is the constant's name. */
public enum PoiMethod {
    DYNAMIC_EMV_QR, STATIC_EMV_QR;

    public String getCode() {
        return name();
    }
}
