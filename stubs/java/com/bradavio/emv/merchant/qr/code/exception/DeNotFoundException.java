// Stand-in for the EMV merchant QR library (com.bradavio.emv.merchant.qr.code, not in the sources), written
// from its caller util/EmvQrParser. A mandatory data element is missing.
package com.bradavio.emv.merchant.qr.code.exception;

public class DeNotFoundException extends Exception {
    public DeNotFoundException(String message) {
        super(message);
    }
}
