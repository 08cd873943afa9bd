/*
 * Immutable value object: the constructor stores five strings as given and each getter returns one
 * of them, with no checks, parsing or trimming.
 */
package com.bradavio.dfs.sdk.model;

/** Redeems a prepaid voucher by its secret and the OTP sent for it. */
public class DpoRedeemData {
    private final String pin;
    private final String secret;
    private final String otp;
    private final String toAccountType;
    private final String redeemerMobileNo;

    /**
     * All five parameters are strings, so a call that swaps pin, secret and otp still compiles and
     * stores the values as passed.
     */
    public DpoRedeemData(String pin, String secret, String otp, String toAccountType, String redeemerMobileNo) {
        this.pin = pin;
        this.secret = secret;
        this.otp = otp;
        this.toAccountType = toAccountType;
        this.redeemerMobileNo = redeemerMobileNo;
    }

    public String getPin() {
        return pin;
    }

    public String getSecret() {
        return secret;
    }

    public String getOtp() {
        return otp;
    }

    public String getToAccountType() {
        return toAccountType;
    }

    public String getRedeemerMobileNo() {
        return redeemerMobileNo;
    }
}
