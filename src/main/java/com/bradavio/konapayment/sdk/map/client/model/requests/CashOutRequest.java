/*
 * Same shape as CashInRequest: a destination account number plus raw JsonElement transaction data,
 * set by the two-argument constructor.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class CashOutRequest {
    private String destinationAccountNumber;
    private JsonElement txDataJsonElement;

    public CashOutRequest() {
    }

    public CashOutRequest(String destinationAccountNumber, JsonElement txDataJsonElement) {
        this.destinationAccountNumber = destinationAccountNumber;
        this.txDataJsonElement = txDataJsonElement;
    }
}
