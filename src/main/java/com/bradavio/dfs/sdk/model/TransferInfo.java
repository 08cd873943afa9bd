/*
 * Holds the destination account, amount and pin of a transfer, all fixed by the only constructor.
 * With no setters, changing any value means creating a new object.
 */
package com.bradavio.dfs.sdk.model;

public class TransferInfo {
    private String destinationAccountNumber;
    private String txAmount;
    private String pin;

    public TransferInfo(String destinationAccountNumber, String txAmount, String pin) {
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
}
