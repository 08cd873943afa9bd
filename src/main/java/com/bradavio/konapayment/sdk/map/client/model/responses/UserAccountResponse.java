/*
 * Gateway response whose only own field is a virtual token string, null when never set.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class UserAccountResponse extends ApiGateWayResponse {
    private String virtualToken;

    public String getVirtualToken() {
        return virtualToken;
    }
}
