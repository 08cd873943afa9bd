package com.bradavio.dfs.sdk.enums;

public enum PoiMethod {
    DYNAMIC_EMV_QR, STATIC_EMV_QR
}
