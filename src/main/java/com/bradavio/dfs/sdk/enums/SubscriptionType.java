package com.bradavio.dfs.sdk.enums;

/** The code sent to the server is the constant's name. */
public enum SubscriptionType {
    PREPAID, POSTPAID, SKITTO;

    public String getCode() {
        return name();
    }
}
