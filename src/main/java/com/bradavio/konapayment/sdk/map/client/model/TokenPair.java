/*
 * Groups an auth token, a refresh token and a session, with no setters.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class TokenPair {
    private String refreshToken;
    private String authToken;
    private String session;

    /**
     * The arguments come in the order auth token, refresh token, session, which differs from the
     * field declaration order, so a mix-up still compiles.
     */
    public TokenPair(String authToken, String refreshToken, String session) {
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.session = session;
    }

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
