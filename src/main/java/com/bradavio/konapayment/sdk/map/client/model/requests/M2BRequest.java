/*
 * Pairs a mobile number with mPinEncryptedData as a JSON tree; with no accessors, values enter
 * only through the two-argument constructor, and the no-argument one leaves both null.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class M2BRequest {
    private String mobileNumber;
    private JsonElement mPinEncryptedData;

    public M2BRequest() {
    }

    public M2BRequest(String mobileNumber, JsonElement mPinEncryptedData) {
        this.mobileNumber = mobileNumber;
        this.mPinEncryptedData = mPinEncryptedData;
    }
}
