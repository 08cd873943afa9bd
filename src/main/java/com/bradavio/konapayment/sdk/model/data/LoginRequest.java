/*
 * Holds the inputs of a login; aspId and mpaId can be set but not read back through this class.
 */
package com.bradavio.konapayment.sdk.model.data;

public class LoginRequest {
    private String aspId;
    /**
     * DfsClientImpl.login reads only registrationUserId and password and turns them into
     * UserCredentials; username, aspId and mpaId are not passed on there.
     */
    private String registrationUserId;
    private String password;
    private String username;
    private String mpaId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegistrationUserId(String registrationUserId) {
        this.registrationUserId = registrationUserId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRegistrationUserId() {
        return registrationUserId;
    }

    public String getPassword() {
        return password;
    }
}
