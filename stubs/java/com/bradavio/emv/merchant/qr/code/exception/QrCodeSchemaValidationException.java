// Stand-in for the EMV merchant QR library (com.bradavio.emv.merchant.qr.code, not in the sources), written
// from its caller util/EmvQrParser. The payload breaks the EMVCo element order or uniqueness rules.
package com.bradavio.emv.merchant.qr.code.exception;

public class QrCodeSchemaValidationException extends Exception {
    public QrCodeSchemaValidationException(String message) {
        super(message);
    }
}
