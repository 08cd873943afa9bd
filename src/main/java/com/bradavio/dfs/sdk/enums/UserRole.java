package com.bradavio.dfs.sdk.enums;

/** The code sent to the server is the constant's name. */
public enum UserRole {
    CU;

    public String getCode() {
        return name();
    }
}
