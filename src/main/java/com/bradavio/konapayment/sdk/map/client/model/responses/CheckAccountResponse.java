/*
 * Adds a userId, a status and a registrationMethod to ApiGateWayResponse; all three strings are
 * read-only here and null when absent.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class CheckAccountResponse extends ApiGateWayResponse {
    private String userId;
    private String status;
    private String registrationMethod;

    public String getUserId() {
        return userId;
    }

    public String getStatus() {
        return status;
    }

    public String getRegistrationMethod() {
        return registrationMethod;
    }
}
