/*
 * Redeem request holding JsonElement data, an OTP, a reference code, receiver and redeemer mobile
 * numbers and an account type, all set once by the only constructor.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class DmoRedeemRequest {
    private JsonElement txData;
    private String otp;
    private String refCode;
    private String receiverMobileNo;
    private String redeemerMobileNo;
    private String accountType;

    /**
     * Five of the six arguments are Strings in a fixed order, so mixing them up compiles silently.
     */
    public DmoRedeemRequest(JsonElement txData, String otp, String refCode, String receiverMobileNo, String redeemerMobileNo, String accountType) {
        this.txData = txData;
        this.otp = otp;
        this.refCode = refCode;
        this.receiverMobileNo = receiverMobileNo;
        this.redeemerMobileNo = redeemerMobileNo;
        this.accountType = accountType;
    }
}
