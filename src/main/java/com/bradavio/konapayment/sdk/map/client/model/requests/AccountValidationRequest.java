/*
 * Request carrying one phone number, settable but not readable back.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class AccountValidationRequest {
    private String phoneNumber;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
