/*
 * Takes all five values at construction: destination mobile number and mno, a role, a
 * ussdAccountType and a txData JSON tree. With no setters or getters its fields cannot be
 * reassigned afterwards, and the constructor accepts nulls without checks.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class TopUpRequest {
    private String destinationMobileNo;
    private String destinationMno;
    private String role;
    private String ussdAccountType;
    private JsonElement txData;

    public TopUpRequest(String destinationMobileNo, String destinationMno, String role, String ussdAccountType, JsonElement txData) {
        this.destinationMobileNo = destinationMobileNo;
        this.destinationMno = destinationMno;
        this.role = role;
        this.ussdAccountType = ussdAccountType;
        this.txData = txData;
    }
}
