package com.bradavio.konapayment.sdk.card;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** EMV data formats of the card engine: dates, BCD amounts and hex. */
public class CardSdkUtil {
    public static String getFormattedDate(long transactionDate, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(transactionDate));
    }

    /** The value as an EMV numeric (BCD) field of the given byte length, e.g. 1234 in 6 bytes: 00 00 00 00 12 34. */
    public static byte[] longToFormattedByte(long value, int length) {
        String digits = String.valueOf(value);
        StringBuilder padded = new StringBuilder();
        for (int i = digits.length(); i < length * 2; i++) {
            padded.append('0');
        }
        return convertHexStringToBytes(padded.append(digits).substring(padded.length() - length * 2));
    }

    public static byte[] convertHexStringToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
