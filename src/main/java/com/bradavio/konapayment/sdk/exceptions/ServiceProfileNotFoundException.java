package com.bradavio.konapayment.sdk.exceptions;

/** No service profile is stored for the card. */
public class ServiceProfileNotFoundException extends Exception {
    public ServiceProfileNotFoundException() {
    }

    public ServiceProfileNotFoundException(String message) {
        super(message);
    }
}
