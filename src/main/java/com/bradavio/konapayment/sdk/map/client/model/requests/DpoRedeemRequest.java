/*
 * Redeem request holding JsonElement data, a secret, an OTP, a mobile number, a destination
 * account type and a redeemer mobile number.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class DpoRedeemRequest {
    private JsonElement txData;
    private String secret;
    private String otp;
    private String mobileNo;
    private String toAccountType;
    private String redeemerMobileNo;

    /**
     * This is the only constructor, so all six values must be given at once and in this order.
     */
    public DpoRedeemRequest(JsonElement txData, String secret, String otp, String mobileNo, String toAccountType, String redeemerMobileNo) {
        this.txData = txData;
        this.secret = secret;
        this.otp = otp;
        this.mobileNo = mobileNo;
        this.toAccountType = toAccountType;
        this.redeemerMobileNo = redeemerMobileNo;
    }
}
