package com.bradavio.konapayment.sdk.map.client.enums;

public enum KycDocumentIdType {
    NID, DRIVING_LICENSE, PASSPORT, BIRTH_CERT, PROFILE, SIGNATURE, TRADE_LICENSE;

    /** The numeric id type the server sends is the position in this list; null when out of it. */
    public static KycDocumentIdType getKycDocumentType(int code) {
        return code >= 0 && code < values().length ? values()[code] : null;
    }
}
