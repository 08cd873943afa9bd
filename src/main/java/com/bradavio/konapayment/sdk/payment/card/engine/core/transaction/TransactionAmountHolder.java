/*
 * Holds a transaction amount, its currency code and whether the amount is exact, through setters
 * only.
 */
package com.bradavio.konapayment.sdk.payment.card.engine.core.transaction;

public class TransactionAmountHolder {
    /**
     * Defaults to false until setExactAmount is called.
     */
    private boolean exactAmount;
    private String amount;
    private String currencyCode;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setExactAmount(boolean exactAmount) {
        this.exactAmount = exactAmount;
    }
}
