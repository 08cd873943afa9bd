/*
 * Verification request pairing a merchant mobile number with an OTP, set by the two-argument
 * constructor.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class DpoVerifyRequest {
    private String merchantMobileNo;
    private String otp;

    public DpoVerifyRequest() {
    }

    public DpoVerifyRequest(String merchantMobileNo, String otp) {
        this.merchantMobileNo = merchantMobileNo;
        this.otp = otp;
    }
}
