package com.bradavio.dfs.sdk.enums;

public enum RequisitionType {
    EMONEY, CASH
}
