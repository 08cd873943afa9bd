/*
 * Verification result carrying dmoAmount as a string; no parsing happens here.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class VerifyDmoResponse extends ApiGateWayResponse {
    private String dmoAmount;

    public String getDmoAmount() {
        return dmoAmount;
    }
}
