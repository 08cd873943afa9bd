package com.bradavio.dfs.sdk.enums;

/** The code sent to and compared with the server is the constant's name. */
public enum TransactionCode {
    B2B_RECEIVED_AGENT, B2B_SENT_AGENT, B2B_RECEIVED_DISTRIBUTOR, B2B_SENT_DISTRIBUTOR, M2B_RECEIVED_MERCHANT, M2B_SENT_MERCHANT;

    public String getCode() {
        return name();
    }
}
