package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class DpsAccountResponse extends ApiGateWayResponse {
    private String dpsNumber;
    private String faceAmount;

    public String getDpsNumber() {
        return dpsNumber;
    }

    public String getFaceAmount() {
        return faceAmount;
    }
}
