/*
 * Immutable holder of four strings set once by the constructor; each getter returns its field
 * unchanged, with no validation.
 */
package com.bradavio.dfs.sdk.model;

/** A DMO2 transfer: the receiver, the amount, the PIN and an optional reference message. */
public class SendMoneyRequest {
    private final String destinationAccountNumber;
    private final String txAmount;
    private final String pin;
    /**
     * Nothing here checks this field, so a null message is stored and returned as null.
     */
    private final String userRefMessage;

    public SendMoneyRequest(String destinationAccountNumber, String txAmount, String pin, String userRefMessage) {
        this.destinationAccountNumber = destinationAccountNumber;
        this.txAmount = txAmount;
        this.pin = pin;
        this.userRefMessage = userRefMessage;
    }

    public String getDestinationAccountNumber() {
        return destinationAccountNumber;
    }

    public String getTxAmount() {
        return txAmount;
    }

    public String getPin() {
        return pin;
    }

    public String getUserRefMessage() {
        return userRefMessage;
    }
}
