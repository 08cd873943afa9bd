// Stand-in for the EMV merchant QR library (com.bradavio.emv.merchant.qr.code, not in the sources), written
// from its callers util/EmvQrParser and EmvQrCode: splits a string of EMVCo data elements (two-digit ID,
// two-digit length, value) into the elements, each kept whole as ID + length + value.
package com.bradavio.emv.merchant.qr.code.util;

import com.bradavio.emv.merchant.qr.code.exception.DeFormatException;

import java.util.ArrayList;
import java.util.List;

public final class DataElementUtil {
    private DataElementUtil() {
    }

    public static List<String> splitDataElements(String data) throws DeFormatException {
        List<String> elements = new ArrayList<>();
        int pos = 0;
        while (pos < data.length()) {
            if (pos + 4 > data.length()) {
                throw new DeFormatException("Truncated data element at " + pos);
            }
            String id = data.substring(pos, pos + 2);
            String length = data.substring(pos + 2, pos + 4);
            if (!id.matches("\\d\\d") || !length.matches("\\d\\d")) {
                throw new DeFormatException("Bad ID or length at " + pos);
            }
            int end = pos + 4 + Integer.parseInt(length);
            if (end > data.length()) {
                throw new DeFormatException("Data element " + id + " runs past the end");
            }
            elements.add(data.substring(pos, end));
            pos = end;
        }
        return elements;
    }
}
