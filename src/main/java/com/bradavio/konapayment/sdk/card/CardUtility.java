package com.bradavio.konapayment.sdk.card;

import java.io.ByteArrayOutputStream;

/** Byte helpers of the card engine. */
public class CardUtility {
    /** The key XOR the PIN, over the key's length; PIN bytes beyond its end count as zero. */
    public static byte[] xorPinWithKey(byte[] pin, byte[] key) {
        byte[] out = new byte[key.length];
        for (int i = 0; i < key.length; i++) {
            out[i] = (byte) (key[i] ^ (i < pin.length ? pin[i] : 0));
        }
        return out;
    }

    /** The big-endian short at the offset. */
    public static short getShort(byte[] data, short offset) {
        return (short) (((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF));
    }

    public static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    /** The PIN's digit characters shifted down to their values ('0'..'9' to 0..9). */
    public static byte[] shiftPin(byte[] pin) {
        byte[] out = new byte[pin.length];
        for (int i = 0; i < pin.length; i++) {
            out[i] = (byte) (pin[i] - '0');
        }
        return out;
    }
}
