package com.bradavio.konapayment.sdk.card;

public class CardUtility {
    public static byte[] xorPinWithKey(byte[] pin, byte[] arg1) {
        // TODO
        return null;
    }

    public static void getShort(byte[] atcArray, short arg1) {
        // TODO
    }

    public static void concat(String encoded, String encoded1, String encoded2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9, String arg10, String arg11, String arg12, String arg13, String arg14, String arg15, String arg16) {
        // TODO
    }

    public static byte[] shiftPin(byte[] pin) {
        // TODO
        return null;
    }
}
