package com.bradavio.konapayment.sdk.card;

public class TlvParser {
    public static Tlv[] decodeTlv(byte[] txTlvData) {
        // TODO
        return null;
    }
}
