// Stand-in for the EMV merchant QR library (com.bradavio.emv.merchant.qr.code, not in the sources), written
// from its caller util/EmvQrParser. The payload format (ID 00) is not the supported version.
package com.bradavio.emv.merchant.qr.code.exception;

public class UnsupportedQrCodeVersionException extends Exception {
    public UnsupportedQrCodeVersionException(String message) {
        super(message);
    }
}
