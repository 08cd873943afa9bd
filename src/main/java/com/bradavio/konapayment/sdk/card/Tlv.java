package com.bradavio.konapayment.sdk.card;

import java.io.ByteArrayOutputStream;

/** A BER-TLV data object: tag, value and its encoding (tag, length, value). */
public class Tlv {
    private final byte[] tag;
    private final byte[] value;

    public Tlv(byte[] tag, byte[] value) {
        this.tag = tag;
        this.value = value == null ? new byte[0] : value;
    }

    /** A data object of the tag given in hex, e.g. new Tlv("9F02", amount). */
    public Tlv(String tagHex, byte[] value) {
        this(CardSdkUtil.convertHexStringToBytes(tagHex), value);
    }

    public byte[] getEncoded() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag, 0, tag.length);
        if (value.length > 0xFF) {
            out.write(0x82);
            out.write(value.length >> 8);
        } else if (value.length > 0x7F) {
            out.write(0x81);
        }
        out.write(value.length & 0xFF);
        out.write(value, 0, value.length);
        return out.toByteArray();
    }

    public byte[] getTag() {
        return tag;
    }

    public byte[] getValue() {
        return value;
    }
}
