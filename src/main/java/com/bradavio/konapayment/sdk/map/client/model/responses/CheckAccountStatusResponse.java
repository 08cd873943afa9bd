/*
 * Adds a userType, a userId, a status and a registrationMethod to ApiGateWayResponse; compared
 * with CheckAccountResponse it also carries userType, and each string is null when absent.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class CheckAccountStatusResponse extends ApiGateWayResponse {
    private String userType;
    private String userId;
    private String status;
    private String registrationMethod;

    public String getUserId() {
        return userId;
    }

    public String getStatus() {
        return status;
    }

    public String getUserType() {
        return userType;
    }

    public String getRegistrationMethod() {
        return registrationMethod;
    }
}
