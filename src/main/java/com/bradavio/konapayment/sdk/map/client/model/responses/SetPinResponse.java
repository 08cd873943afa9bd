/*
 * Result of setting a PIN, returning the user type and a virtual token as strings, each null when
 * never set.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class SetPinResponse extends ApiGateWayResponse {
    private String userType;
    private String virtualToken;

    public String getUserType() {
        return userType;
    }

    public String getVirtualToken() {
        return virtualToken;
    }
}
