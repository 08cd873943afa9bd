package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class ChildAccountListResponse extends ApiGateWayResponse {
    private String content;

    public String getContent() {
        return content;
    }
}
