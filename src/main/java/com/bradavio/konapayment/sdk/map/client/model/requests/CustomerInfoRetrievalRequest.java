/*
 * Request pairing a phone number with an OTP, both settable and neither readable back.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class CustomerInfoRetrievalRequest {
    private String phoneNumber;
    private String otp;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
