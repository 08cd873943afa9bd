package com.bradavio.konapayment.sdk.enums;

/**
 * The application (flavour) the SDK runs for. Its code is the application code of the matching
 * {@link UserType}, which the server names in its response headers.
 */
public enum AccountType {
    AGENT("AG"), CUSTOMER("CU"), DISTRIBUTOR("DH"), DSO("SD"), MERCHANT("MC"), OTHER("OT");

    private final String code;

    AccountType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** One level below parent in the distribution chain: distributor, then DSO, then agent. */
    public boolean isDirectChildOf(AccountType parent) {
        return (this == DSO && parent == DISTRIBUTOR) || (this == AGENT && parent == DSO);
    }
}
