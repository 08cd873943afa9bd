package com.bradavio.konapayment.sdk.map.client.enums;

public enum KycDocumentIdType {
    NID, PROFILE, SIGNATURE, TRADE_LICENSE;
}
