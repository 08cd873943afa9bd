/*
 * Verification request with a code plus receiver and redeemer mobile numbers, set only through its
 * three-argument constructor and never read back here.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class DmoVerifyRequest {
    private String dmoCode;
    private String receiverMobileNo;
    private String redeemerMobileNo;

    public DmoVerifyRequest(String dmoCode, String receiverMobileNo, String redeemerMobileNo) {
        this.dmoCode = dmoCode;
        this.receiverMobileNo = receiverMobileNo;
        this.redeemerMobileNo = redeemerMobileNo;
    }
}
