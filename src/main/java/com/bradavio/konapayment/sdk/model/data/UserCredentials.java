package com.bradavio.konapayment.sdk.model.data;

public class UserCredentials {
    private String registrationUserId;
    private String password;

    public String getPassword() {
        return password;
    }

    public String getRegistrationUserId() {
        return registrationUserId;
    }
}
