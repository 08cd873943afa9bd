/*
 * Gateway response for a DPS redemption; it adds only the transaction id, named transactionId
 * here.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class DpsRedeemResponse extends ApiGateWayResponse {
    private String transactionId;

    public String getTransactionId() {
        return transactionId;
    }

}
