/*
 * Immutable request of five strings, all set in the constructor and read back unchanged through
 * the getters; no field is checked or parsed.
 */
package com.bradavio.dfs.sdk.model;

/** Creates a money order from the sender to the receiver. */
public class SendDmoRequest {
    private final String accountType;
    private final String senderMobileNo;
    private final String receiverMobileNo;
    /**
     * The amount is kept as text exactly as passed; this class does no rounding, parsing or range
     * check.
     */
    private final String amount;
    private final String pin;

    public SendDmoRequest(String accountType, String senderMobileNo, String receiverMobileNo, String amount, String pin) {
        this.accountType = accountType;
        this.senderMobileNo = senderMobileNo;
        this.receiverMobileNo = receiverMobileNo;
        this.amount = amount;
        this.pin = pin;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getSenderMobileNo() {
        return senderMobileNo;
    }

    public String getReceiverMobileNo() {
        return receiverMobileNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getPin() {
        return pin;
    }
}
