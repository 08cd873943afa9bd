package com.bradavio.konapayment.sdk.map.client.model.responses;

public interface BaseModel {
    void getFirstParam();

    void getSecondParam();
}
