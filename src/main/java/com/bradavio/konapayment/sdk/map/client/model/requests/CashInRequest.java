/*
 * Request with a destination account number and raw Gson JsonElement data, both set together by
 * the two-argument constructor.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class CashInRequest {
    private String destinationAccountNumber;
    private JsonElement jsonElement;

    public CashInRequest() {
    }

    public CashInRequest(String destinationAccountNumber, JsonElement jsonElement) {
        this.destinationAccountNumber = destinationAccountNumber;
        this.jsonElement = jsonElement;
    }
}
