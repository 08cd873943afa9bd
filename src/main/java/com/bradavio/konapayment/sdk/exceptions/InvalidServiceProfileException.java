package com.bradavio.konapayment.sdk.exceptions;

/** The stored service profile of the card cannot be used. */
public class InvalidServiceProfileException extends Exception {
    public InvalidServiceProfileException() {
    }

    public InvalidServiceProfileException(String message) {
        super(message);
    }
}
