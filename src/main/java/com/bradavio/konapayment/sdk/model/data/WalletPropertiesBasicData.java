/*
 * Pairs a refresh token with an mpaId; both are set only by the constructor and have no setters.
 */
package com.bradavio.konapayment.sdk.model.data;

public class WalletPropertiesBasicData {
    private String refreshToken;
    private String mpaId;

    public WalletPropertiesBasicData(String refreshToken, String mpaId) {
        this.refreshToken = refreshToken;
        this.mpaId = mpaId;
    }

    public String getMpaId() {
        return mpaId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
