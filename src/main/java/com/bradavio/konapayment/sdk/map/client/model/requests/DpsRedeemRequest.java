/*
 * Redeem request naming the owner account, the destination account with its type and user type,
 * the dpsNumber, a payment pin and raw JsonElement data.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class DpsRedeemRequest {
    /**
     * All seven fields are references and stay null until set.
     */
    private String ownerAccNo;
    private String toAccNo;
    private String toAccNoType;
    private JsonElement txData;
    private String toUserType;
    private String dpsNumber;
    private String initiatorPaymentPin;

    public void setOwnerAccNo(String ownerAccNo) {
        this.ownerAccNo = ownerAccNo;
    }

    public void setToAccNoType(String toAccNoType) {
        this.toAccNoType = toAccNoType;
    }

    public void setToAccNo(String toAccNo) {
        this.toAccNo = toAccNo;
    }

    public void setToUserType(String toUserType) {
        this.toUserType = toUserType;
    }

    public void setTxData(JsonElement txData) {
        this.txData = txData;
    }

    public void setDpsNumber(String dpsNumber) {
        this.dpsNumber = dpsNumber;
    }

    /**
     * As in DpsPurchaseRequest, the payment pin is the only value with a getter; the rest can only
     * be set.
     */
    public String getInitiatorPaymentPin() {
        return initiatorPaymentPin;
    }

    public void setInitiatorPaymentPin(String initiatorPaymentPin) {
        this.initiatorPaymentPin = initiatorPaymentPin;
    }
}
