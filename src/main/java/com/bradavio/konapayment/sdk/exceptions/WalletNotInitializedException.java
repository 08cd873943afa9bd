package com.bradavio.konapayment.sdk.exceptions;

/** The wallet has not been initialised with the server yet. */
public class WalletNotInitializedException extends RuntimeException {
    public WalletNotInitializedException() {
    }

    public WalletNotInitializedException(String message) {
        super(message);
    }
}
