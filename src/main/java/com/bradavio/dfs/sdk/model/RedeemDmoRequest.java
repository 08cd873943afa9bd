/*
 * Immutable request holding five strings, fixed in the constructor and returned unchanged by the
 * getters, with nothing validated or converted here.
 */
package com.bradavio.dfs.sdk.model;

/** Redeems a money order: refCode is the order's code, otp the one-time code the receiver got. */
public class RedeemDmoRequest {
    private final String accountType;
    private final String receiverMobileNo;
    private final String refCode;
    private final String otp;
    private final String pin;

    /**
     * The order is account type, receiver number, reference code, OTP, PIN; since all are strings,
     * a misordered call still compiles and stores the wrong values.
     */
    public RedeemDmoRequest(String accountType, String receiverMobileNo, String refCode, String otp, String pin) {
        this.accountType = accountType;
        this.receiverMobileNo = receiverMobileNo;
        this.refCode = refCode;
        this.otp = otp;
        this.pin = pin;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getReceiverMobileNo() {
        return receiverMobileNo;
    }

    public String getRefCode() {
        return refCode;
    }

    public String getOtp() {
        return otp;
    }

    public String getPin() {
        return pin;
    }
}
