package com.bradavio.konapayment.sdk.exceptions;

/** A class outside the SDK asked for an SDK-internal object. */
public class UnprivilegedAccessException extends RuntimeException {
    public UnprivilegedAccessException(String message) {
        super(message);
    }
}
