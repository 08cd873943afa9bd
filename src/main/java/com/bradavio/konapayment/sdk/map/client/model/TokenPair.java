package com.bradavio.konapayment.sdk.map.client.model;

public class TokenPair {
    private String refreshToken;
    private String authToken;
    private String session;

    public String getAuthToken() {
        return authToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSession() {
        return session;
    }
}
