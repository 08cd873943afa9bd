// Stand-in for the EMV merchant QR library (com.bradavio.emv.merchant.qr.code, not in the sources), written
// from its caller util/EmvQrParser. A data element is not ID, two-digit length, value.
package com.bradavio.emv.merchant.qr.code.exception;

public class DeFormatException extends Exception {
    public DeFormatException(String message) {
        super(message);
    }
}
