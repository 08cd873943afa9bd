/*
 * Holds a mobileNo, an otp and a registrationMethod as write-only strings; each stays null until
 * set and is kept exactly as passed.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class RobiOtpVerifyRequest {
    private String mobileNo;
    private String otp;
    private String registrationMethod;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setRegistrationMethod(String registrationMethod) {
        this.registrationMethod = registrationMethod;
    }
}
