/*
 * Recharge request giving the amount, the target dpsNumber and owner account, the recharging
 * account, user id and user type, the request time, the payment pin, and raw JsonElement data.
 * Every field has only a setter.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class DpsRechargeRequest {
    private JsonElement txData;
    /**
     * amount is text, not a number, and no setter parses it.
     */
    private String amount;
    private String dpsNumber;
    private String ownerAccNo;
    /**
     * rechargeRequestDate is a primitive long and reads 0 when never set; the code gives no unit
     * for it.
     */
    private long rechargeRequestDate;
    private String rechargerAccNo;
    private String rechargerUserId;
    private String rechargerUserType;
    private String initiatorPaymentPin;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDpsNumber(String dpsNumber) {
        this.dpsNumber = dpsNumber;
    }

    public void setOwnerAccNo(String ownerAccNo) {
        this.ownerAccNo = ownerAccNo;
    }

    public void setRechargeRequestDate(long rechargeRequestDate) {
        this.rechargeRequestDate = rechargeRequestDate;
    }

    public void setRechargerAccNo(String rechargerAccNo) {
        this.rechargerAccNo = rechargerAccNo;
    }

    public void setRechargerUserId(String rechargerUserId) {
        this.rechargerUserId = rechargerUserId;
    }

    public void setRechargerUserType(String rechargerUserType) {
        this.rechargerUserType = rechargerUserType;
    }

    public void setTxData(JsonElement txData) {
        this.txData = txData;
    }

    public void setInitiatorPaymentPin(String initiatorPaymentPin) {
        this.initiatorPaymentPin = initiatorPaymentPin;
    }
}
