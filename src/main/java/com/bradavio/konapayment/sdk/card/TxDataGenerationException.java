package com.bradavio.konapayment.sdk.card;

/** Transaction data could not be generated. */
public class TxDataGenerationException extends Exception {
    public TxDataGenerationException(String message, Throwable cause) {
        super(message, cause);
    }
}
