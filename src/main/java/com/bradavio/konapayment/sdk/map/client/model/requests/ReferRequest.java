package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class ReferRequest {
    private JsonElement txData;

    public void setTxData(JsonElement txData) {
        this.txData = txData;
    }
}
