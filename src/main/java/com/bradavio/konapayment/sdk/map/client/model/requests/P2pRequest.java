/*
 * Holds a destination account number, a txData JSON tree and a user reference message.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class P2pRequest {
    private String destinationAccountNumber;
    private JsonElement txData;
    private String userRefMessage;

    public P2pRequest() {
    }

    public P2pRequest(String destinationAccountNumber, JsonElement txData, String userRefMessage) {
        this.destinationAccountNumber = destinationAccountNumber;
        this.txData = txData;
        this.userRefMessage = userRefMessage;
    }

    /**
     * The only setter; destinationAccountNumber and userRefMessage get values only through the
     * three-argument constructor, which matters for subclasses such as ReferRequest.
     */
    public void setTxData(JsonElement txData) {
        this.txData = txData;
    }
}
