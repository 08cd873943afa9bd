// Stand-in for the EMV merchant QR library (com.bradavio.emv.merchant.qr.code, not in the sources), written
// from its caller util/EmvQrParser. The CRC (ID 63) does not match the payload.
package com.bradavio.emv.merchant.qr.code.exception;

public class CrcMismatchException extends Exception {
    public CrcMismatchException(String message) {
        super(message);
    }
}
