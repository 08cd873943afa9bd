/*
 * Adds a txnSubType and a refererNo to the P2pRequest fields; with only the implicit constructor,
 * it can set the inherited txData but leaves the destination account number and message null.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class ReferRequest extends P2pRequest {
    private String txnSubType;
    private String refererNo;

    public void setTxnSubType(String txnSubType) {
        this.txnSubType = txnSubType;
    }

    public void setRefererNo(String refererNo) {
        this.refererNo = refererNo;
    }
}
