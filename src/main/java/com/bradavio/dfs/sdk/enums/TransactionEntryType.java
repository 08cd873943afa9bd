package com.bradavio.dfs.sdk.enums;

/** The code sent to and compared with the server is the constant's name. */
public enum TransactionEntryType {
    CREDIT, DEBIT, CREDIT_RELEASE;

    public String getCode() {
        return name();
    }
}
