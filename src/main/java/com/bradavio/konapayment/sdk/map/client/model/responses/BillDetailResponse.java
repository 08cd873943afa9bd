package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.BillPayerAttribute;

import java.util.List;

public class BillDetailResponse extends ApiGateWayResponse {
    private List<BillPayerAttribute> productAttributeResponses;

    public List<BillPayerAttribute> getProductAttributeResponses() {
        return productAttributeResponses;
    }
}
