/*
 * Holds a username, a password, an aspId and an mpaId; only username can be read back, while the
 * other three are write-only and stay null until set.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class LoginRequest {
    private String username;
    private String password;
    private String aspId;
    private String mpaId;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }
}
