package com.bradavio.dfs.sdk.enums;

/** The code sent to and compared with the server is the constant's name. */
public enum TransactionType2 {
    BILL_PAY, BILL_PAY_PHONEBOOK, EMI_PAY_PHONEBOOK, CASH_IN, TOP_UP;

    public String getCode() {
        return name();
    }
}
