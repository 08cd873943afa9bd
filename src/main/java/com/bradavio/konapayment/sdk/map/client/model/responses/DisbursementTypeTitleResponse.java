package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class DisbursementTypeTitleResponse extends ApiGateWayResponse {
    private String titleTypeConfigList;

    public String getTitleTypeConfigList() {
        return titleTypeConfigList;
    }
    // TODO manual: class TitleTypeConfig
    // TODO manual: class ConfigModel
}
