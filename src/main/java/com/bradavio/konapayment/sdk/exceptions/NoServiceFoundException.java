package com.bradavio.konapayment.sdk.exceptions;

/** No transaction service exists for the requested type. */
public class NoServiceFoundException extends Exception {
    public NoServiceFoundException() {
    }

    public NoServiceFoundException(String message) {
        super(message);
    }
}
