package com.bradavio.konapayment.sdk.exceptions;

/** The server address or session the SDK holds is not usable. */
public class InvalidServerInfoException extends RuntimeException {
    public InvalidServerInfoException(String message, Exception cause) {
        super(message, cause);
    }
}
