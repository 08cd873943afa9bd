package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class ProductFeeCommissionResponse extends ApiGateWayResponse {
    private String encashmentAmount;

    public String getEncashmentAmount() {
        return encashmentAmount;
    }
}
