package com.bradavio.konapayment.sdk.card;

public class Tlv {
    private String arg0;
    private byte[] arg1;
    private byte[] encoded;
    private byte[] tag;
    private byte[] value;

    public Tlv() {
    }

    public Tlv(String arg0, byte[] arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    public byte[] getEncoded() {
        return encoded;
    }

    public byte[] getTag() {
        return tag;
    }

    public byte[] getValue() {
        return value;
    }
}
