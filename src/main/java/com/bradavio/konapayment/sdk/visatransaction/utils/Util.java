/*
 * Thin wrappers over CardUtility and CardSdkUtil plus a local hex encoder, keeping the card code's
 * short-offset signatures.
 */
package com.bradavio.konapayment.sdk.visatransaction.utils;

import com.bradavio.konapayment.sdk.card.CardSdkUtil;
import com.bradavio.konapayment.sdk.card.CardUtility;

/** Byte helpers of the Visa card, in the card's own (short offset) form. */
public class Util {
    public static short getShort(byte[] data, short offset) {
        return CardUtility.getShort(data, offset);
    }

    /**
     * The short arguments widen to int for System.arraycopy, so a negative value, such as a length
     * above 32767 that wrapped when cast to short, makes it throw IndexOutOfBoundsException.
     */
    public static void arrayCopy(byte[] src, short srcOffset, byte[] dest, short destOffset, short length) {
        System.arraycopy(src, srcOffset, dest, destOffset, length);
    }

    public static String byteArrayToHex(byte[] data) {
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            // Masking with 0xFF keeps a negative byte to two digits, e.g. (byte) 0x9A gives "9A";
            // an empty array gives an empty string.
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }

    public static byte[] convertHexStringToBytes(String value) {
        return CardSdkUtil.convertHexStringToBytes(value);
    }

    public static byte[] concat(byte[]... parts) {
        return CardUtility.concat(parts);
    }
}
