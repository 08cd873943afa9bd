package com.bradavio.dfs.sdk.enums;

/** The code sent to and compared with the server is the constant's name. */
public enum EcomMessageType {
    AGENT_REFERRAL, E_COMM_REFUND, E_COMM_SETTLEMENT, MTI_E_COMM_REVERSAL;

    public String getCode() {
        return name();
    }
}
