// Stand-in for the EMV merchant QR library (com.bradavio.emv.merchant.qr.code, not in the sources), written
// from its caller util/EmvQrParser: parses an EMVCo merchant-presented QR payload, checks its CRC-16
// (ID 63, CCITT polynomial 0x1021, initial 0xFFFF, over everything before the CRC value), and looks data
// elements up by name, by name ending in _NN, or by "TEMPLATE.SUB" path.
package com.bradavio.emv.merchant.qr.code;

import com.bradavio.emv.merchant.qr.code.exception.CrcMismatchException;
import com.bradavio.emv.merchant.qr.code.exception.DeFormatException;
import com.bradavio.emv.merchant.qr.code.exception.DeNotFoundException;
import com.bradavio.emv.merchant.qr.code.exception.QrCodeSchemaValidationException;
import com.bradavio.emv.merchant.qr.code.exception.UnsupportedQrCodeVersionException;
import com.bradavio.emv.merchant.qr.code.util.DataElementUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EmvQrCode {
    private static final Map<String, String> ROOT_IDS = names(
            "PAYLOAD_FORMAT_INDICATOR", "00", "POINT_OF_INITIATION_METHOD", "01", "MERCHANT_CATEGORY_CODE", "52",
            "TRANSACTION_CURRENCY", "53", "TRANSACTION_AMOUNT", "54", "COUNTRY_CODE", "58", "MERCHANT_NAME", "59",
            "MERCHANT_CITY", "60", "POSTAL_CODE", "61", "ADDITIONAL_DATA_FIELD_TEMPLATE", "62", "CRC", "63",
            "MERCHANT_INFORMATION_LANGUAGE_TEMPLATE", "64");
    private static final Map<String, String> ADDITIONAL_DATA_IDS = names(
            "BILL_NUMBER", "01", "MOBILE_NUMBER", "02", "STORE_LABEL", "03", "LOYALTY_NUMBER", "04",
            "REFERENCE_LABEL", "05", "CUSTOMER_LABEL", "06", "TERMINAL_LABEL", "07", "PURPOSE_OF_TRANSACTION", "08");
    private static final Map<String, String> LANGUAGE_IDS = names(
            "LANGUAGE_PREFERENCE", "00", "MERCHANT_NAME_IN_LOCAL_LANGUAGE", "01",
            "MERCHANT_CITY_IN_LOCAL_LANGUAGE", "02");
    private static final String[] MANDATORY = {"52", "53", "58", "59", "60"};

    private final Map<String, De> elements;

    private EmvQrCode(Map<String, De> elements) {
        this.elements = elements;
    }

    public static Parser parser() {
        return new Parser();
    }

    /** The element at path, or null when the payload does not hold it. */
    public De getDe(String path) {
        String[] names = path.split("\\.", 2);
        De element = elements.get(idOf(names[0], ROOT_IDS));
        if (element == null || names.length == 1) {
            return element;
        }
        if (element.children == null) {
            return null;
        }
        Map<String, String> table = "62".equals(element.id) ? ADDITIONAL_DATA_IDS : LANGUAGE_IDS;
        return element.children.get(idOf(names[1], table));
    }

    private static String idOf(String name, Map<String, String> table) {
        if (name.matches("\\d\\d")) {
            return name;
        }
        if (name.matches(".*_\\d\\d")) {
            return name.substring(name.length() - 2);
        }
        return table.get(name);
    }

    /** Templates: merchant account information 26-51, additional data 62, language 64, unreserved 80-99. */
    private static boolean isTemplate(String id) {
        int n = Integer.parseInt(id);
        return (n >= 26 && n <= 51) || n == 62 || n == 64 || n >= 80;
    }

    private static Map<String, De> split(String data, boolean root)
            throws DeFormatException, QrCodeSchemaValidationException {
        Map<String, De> map = new LinkedHashMap<>();
        for (String element : DataElementUtil.splitDataElements(data)) {
            De de = new De(element.substring(0, 2), element.substring(4));
            if (root && isTemplate(de.id)) {
                de.children = split(de.value, false);
            }
            if (map.put(de.id, de) != null) {
                throw new QrCodeSchemaValidationException("Data element " + de.id + " appears twice");
            }
        }
        return map;
    }

    static String crc16(String data) {
        int crc = 0xFFFF;
        for (byte b : data.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return String.format("%04X", crc & 0xFFFF);
    }

    private static Map<String, String> names(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    public static final class De {
        private final String id;
        private final String value;
        private Map<String, De> children;

        De(String id, String value) {
            this.id = id;
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public static final class Parser {
        public EmvQrCode parse(String qrCode) throws CrcMismatchException, DeFormatException,
                DeNotFoundException, QrCodeSchemaValidationException, UnsupportedQrCodeVersionException {
            Map<String, De> elements = split(qrCode, true);
            if (elements.isEmpty() || !"00".equals(elements.keySet().iterator().next())) {
                throw new QrCodeSchemaValidationException("The payload format indicator must come first");
            }
            if (!"01".equals(elements.get("00").value)) {
                throw new UnsupportedQrCodeVersionException("Payload format " + elements.get("00").value);
            }
            De crc = elements.get("63");
            if (crc == null || !qrCode.endsWith("6304" + crc.value)) {
                throw new QrCodeSchemaValidationException("The CRC must be the last element, four characters long");
            }
            if (!crc16(qrCode.substring(0, qrCode.length() - 4)).equalsIgnoreCase(crc.value)) {
                throw new CrcMismatchException("CRC " + crc.value + " does not match the payload");
            }
            for (String id : MANDATORY) {
                if (!elements.containsKey(id)) {
                    throw new DeNotFoundException("Mandatory data element " + id + " is missing");
                }
            }
            return new EmvQrCode(elements);
        }
    }
}
