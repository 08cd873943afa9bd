/*
 * Holds a transfer's amount and pin, with or without a destination account. The values are fixed
 * at construction because there are no setters.
 */
package com.bradavio.dfs.sdk.model;

public class TransferDetails {
     private String txAmount;
     private String pin;
     private String destinationAccountNumber;

    public TransferDetails(String destinationAccountNumber, String txAmount, String pin) {
        this.destinationAccountNumber = destinationAccountNumber;
        this.txAmount = txAmount;
        this.pin = pin;
    }

    public String getDestinationAccountNumber() {
        return destinationAccountNumber;
    }

    public String getPin() {
        return pin;
    }

    public String getTxAmount() {
        return txAmount;
    }

    /**
     * The two-argument form leaves destinationAccountNumber null, so getDestinationAccountNumber
     * returns null for objects built this way.
     */
    public TransferDetails( String txAmount, String pin) {
        this.txAmount = txAmount;
        this.pin = pin;
    }
}
