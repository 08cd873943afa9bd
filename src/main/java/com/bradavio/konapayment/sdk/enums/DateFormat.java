/*
 * Named date patterns; PROFILE_EXPIRY_DATE holds yyMM, a two-digit year then a two-digit month.
 */
package com.bradavio.konapayment.sdk.enums;

public enum DateFormat {
    PROFILE_EXPIRY_DATE("yyMM");

    private final String value;

    DateFormat(String value) {
        this.value = value;
    }

    /** The date pattern. */
    public String getValue() {
        return value;
    }
}
