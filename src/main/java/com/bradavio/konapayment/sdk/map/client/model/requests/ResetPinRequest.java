/*
 * Holds the values of one PIN reset: aspId, msisdn, an authCode, mpaId and the new login and
 * payment PINs. All six strings are write-only and start null, and no setter checks length or
 * format, so a PIN is stored exactly as passed.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class ResetPinRequest {
    private String aspId;
    private String msisdn;
    private String authCode;
    private String mpaId;
    private String newLoginPin;
    private String newPaymentPin;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNewLoginPin(String newLoginPin) {
        this.newLoginPin = newLoginPin;
    }

    public void setNewPaymentPin(String newPaymentPin) {
        this.newPaymentPin = newPaymentPin;
    }
}
