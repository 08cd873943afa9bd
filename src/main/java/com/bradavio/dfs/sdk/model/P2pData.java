/*
 * Immutable holder of five strings for one transfer, set once in the constructor and read back by
 * the getters without checks or conversion.
 */
package com.bradavio.dfs.sdk.model;

/** A send-money or referral transfer as the screens enter it. */
public class P2pData {
    private final String destinationAccountNumber;
    /**
     * The amount stays text, so no parsing or rounding happens here; whatever format the caller
     * passes is what the getter returns.
     */
    private final String txAmount;
    private final String pin;
    private final String userRefMessage;
    private final String txnSubType;

    public P2pData(String destinationAccountNumber, String txAmount, String pin, String userRefMessage, String txnSubType) {
        this.destinationAccountNumber = destinationAccountNumber;
        this.txAmount = txAmount;
        this.pin = pin;
        this.userRefMessage = userRefMessage;
        this.txnSubType = txnSubType;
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

    public String getTxnSubType() {
        return txnSubType;
    }
}
