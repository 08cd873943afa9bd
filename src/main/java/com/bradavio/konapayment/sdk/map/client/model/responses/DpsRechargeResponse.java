/*
 * Gateway response for a DPS recharge that adds a single transaction id string.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class DpsRechargeResponse extends ApiGateWayResponse {
    private String trxId;

    public String getTrxId() {
        return trxId;
    }

}
