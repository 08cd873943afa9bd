package com.bradavio.konapayment.sdk.visatransaction.utils;

public class Util {
    public static short getShort(byte[] atcArray, short arg1) {
        // TODO
        return 0;
    }

    public static void arrayCopy(String arg0, short arg1, byte[] responseData, short arg3, short arg4) {
        // TODO
    }

    public static void byteArrayToHex(byte[] arg0) {
        // TODO
    }

    public static void convertHexStringToBytes(String value) {
        // TODO
    }
}
