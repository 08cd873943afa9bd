/*
 * Collects msisdn, otp, additionalVerificationPath, registrationMethod, customerSegment, a pin and
 * a paymentPin, plus the interestBearingAccount flag. All eight fields are write-only, none of the
 * setters check their input, and the strings start null.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class SetPinRequest {
    private String msisdn;
    private String otp;
    private String additionalVerificationPath;
    private String registrationMethod;
    private boolean interestBearingAccount;
    private String customerSegment;
    private String pin;
    private String paymentPin;

    public void setAdditionalVerificationPath(String additionalVerificationPath) {
        this.additionalVerificationPath = additionalVerificationPath;
    }

    public void setCustomerSegment(String customerSegment) {
        this.customerSegment = customerSegment;
    }

    /**
     * A primitive boolean, so an instance whose setter is never called still carries false rather
     * than null; UserRegistrationRequest keeps the same flag as a String instead.
     */
    public void setInterestBearingAccount(boolean interestBearingAccount) {
        this.interestBearingAccount = interestBearingAccount;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setRegistrationMethod(String registrationMethod) {
        this.registrationMethod = registrationMethod;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPaymentPin(String paymentPin) {
        this.paymentPin = paymentPin;
    }
}
