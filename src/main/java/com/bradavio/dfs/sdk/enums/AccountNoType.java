package com.bradavio.dfs.sdk.enums;

/** The code sent to and compared with the server is the constant's name. */
public enum AccountNoType {
    PAR;

    public String getCode() {
        return name();
    }
}
