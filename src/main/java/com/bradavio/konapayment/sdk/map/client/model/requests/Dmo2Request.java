/*
 * Holds a reference message, a destination account number and raw JsonElement data, all set by the
 * only constructor; there is no no-arg form.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class Dmo2Request {
    private String userRefMessage;
    private String destinationAccountNumber;
    private JsonElement txData;

    public Dmo2Request(String userRefMessage, String destinationAccountNumber, JsonElement txData) {
        this.userRefMessage = userRefMessage;
        this.destinationAccountNumber = destinationAccountNumber;
        this.txData = txData;
    }
}
