package com.bradavio.konapayment.sdk.exceptions;

/** The SDK is used before KonaPaymentSdk.initSDK has run. */
public class SDKNotInitializedException extends RuntimeException {
    public SDKNotInitializedException() {
    }

    public SDKNotInitializedException(String message) {
        super(message);
    }
}
