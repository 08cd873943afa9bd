package com.bradavio.konapayment.sdk.exceptions;

/** A value the call needs is null or empty. */
public class RequiredDataNotPresentException extends RuntimeException {
    public RequiredDataNotPresentException(String message) {
        super(message);
    }

    public RequiredDataNotPresentException(String message, Throwable cause) {
        super(message, cause);
    }
}
