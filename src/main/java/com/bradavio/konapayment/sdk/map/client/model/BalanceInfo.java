/*
 * Reads out an account's balances and currency as text; no value is parsed or checked, so amounts
 * keep the form they arrived in.
 */
package com.bradavio.konapayment.sdk.map.client.model;

/** An account's balance as the platform reports it. */
public class BalanceInfo {
    private String accountNo;
    private String availableBalance;
    private String currentBalance;
    private String currency;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public String getCurrency() {
        return currency;
    }
}
