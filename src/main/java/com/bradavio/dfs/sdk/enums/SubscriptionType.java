package com.bradavio.dfs.sdk.enums;

public enum SubscriptionType {
    PREPAID, POSTPAID, SKITTO
}
