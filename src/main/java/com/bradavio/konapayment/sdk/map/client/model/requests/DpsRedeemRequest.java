package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class DpsRedeemRequest {
    private String ownerAccNo;
    private String toAccNo;
    private String toAccNoType;
    private JsonElement txData;
    private String toUserType;

    public void setOwnerAccNo(String ownerAccNo) {
        this.ownerAccNo = ownerAccNo;
    }

    public void setToAccNoType(String toAccNoType) {
        this.toAccNoType = toAccNoType;
    }

    public void setToAccNo(String toAccNo) {
        this.toAccNo = toAccNo;
    }

    public void setToUserType(String toUserType) {
        this.toUserType = toUserType;
    }

    public void setTxData(JsonElement txData) {
        this.txData = txData;
    }
}
