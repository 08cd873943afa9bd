/*
 * A mutable holder for one payment's terminal-side inputs: amounts, date, purpose, currency and
 * country codes, and unpredictable number. clearData resets every field to 0 or null. This class
 * gives no way to set amountOther or unpredictableNumber, so here they read as 0 and null.
 */
package com.bradavio.konapayment.sdk.card;

public class PaymentInputData {
    private long amount;
    private long transactionDate;
    private TransactionPurpose transactionPurpose;
    private int currencyCode;
    private int terminalCountryCode;
    private String unpredictableNumber;
    private long amountOther;

    public long getAmountOther() {
        return amountOther;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public int getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(int currencyCode) {
        this.currencyCode = currencyCode;
    }

    public int getTerminalCountryCode() {
        return terminalCountryCode;
    }

    public void setTerminalCountryCode(int terminalCountryCode) {
        this.terminalCountryCode = terminalCountryCode;
    }

    public long getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(long transactionDate) {
        this.transactionDate = transactionDate;
    }

    public TransactionPurpose getTransactionPurpose() {
        return transactionPurpose;
    }

    public void setTransactionPurpose(TransactionPurpose transactionPurpose) {
        this.transactionPurpose = transactionPurpose;
    }

    public String getUnpredictableNumber() {
        return unpredictableNumber;
    }

    /** Forgets the transaction's values once the card has taken them. */
    public void clearData() {
        amount = 0;
        amountOther = 0;
        transactionDate = 0;
        transactionPurpose = null;
        currencyCode = 0;
        terminalCountryCode = 0;
        unpredictableNumber = null;
    }
}
