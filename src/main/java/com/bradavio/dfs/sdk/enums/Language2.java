package com.bradavio.dfs.sdk.enums;

/** The code is the language tag the app stores as its current language. */
public enum Language2 {
    ENGLISH("en"), BANGLA("bn");

    private final String code;

    Language2(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
