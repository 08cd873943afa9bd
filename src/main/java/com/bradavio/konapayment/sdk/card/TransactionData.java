/*
 * Carries a transaction's amount and currency code as strings, exposed through getters only.
 */
package com.bradavio.konapayment.sdk.card;

public class TransactionData {
    private String amount;
    private String currencyCode;

    public String getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
