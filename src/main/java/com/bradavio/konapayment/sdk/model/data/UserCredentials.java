/*
 * Holds the registration user id and password used to log in; DfsClientImpl.login builds one from
 * a LoginRequest.
 */
package com.bradavio.konapayment.sdk.model.data;

public class UserCredentials {
    private String registrationUserId;
    private String password;

    /**
     * The only place the fields are set; there are no setters.
     */
    public UserCredentials(String registrationUserId, String password) {
        this.registrationUserId = registrationUserId;
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public String getRegistrationUserId() {
        return registrationUserId;
    }
}
