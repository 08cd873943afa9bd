package com.bradavio.konapayment.sdk.card;

public class CardSdkUtil {
    public static void getFormattedDate(long transactionDate, String arg1) {
        // TODO
    }

    public static void longToFormattedByte(long amount, int arg1) {
        // TODO
    }

    public static byte[] convertHexStringToBytes(String unpredictableNumber) {
        // TODO
        return null;
    }
}
