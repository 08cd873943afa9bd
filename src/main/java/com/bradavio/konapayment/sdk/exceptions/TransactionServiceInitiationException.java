package com.bradavio.konapayment.sdk.exceptions;

/** A transaction step ran before initiateTransaction. */
public class TransactionServiceInitiationException extends RuntimeException {
    public TransactionServiceInitiationException(String message) {
        super(message);
    }
}
