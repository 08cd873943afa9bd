/*
 * Registration result carrying the user id as a string, null when never set.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class UserRegistrationResponse extends ApiGateWayResponse {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
