/*
 * Holds the destination account, amount and pin of a transfer, all set once in the constructor.
 * There are no setters, so changing any value needs a new object.
 */
package com.bradavio.dfs.sdk.model;

public class TransferData {
    private String destinationAccountNumber;
    private String txAmount;
    private String pin;

    public TransferData(String destinationAccountNumber, String txAmount, String pin) {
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
