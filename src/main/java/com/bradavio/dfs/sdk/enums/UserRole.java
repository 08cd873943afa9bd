package com.bradavio.dfs.sdk.enums;

public enum UserRole {
    CU
}
