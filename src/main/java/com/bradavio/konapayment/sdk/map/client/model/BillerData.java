package com.bradavio.konapayment.sdk.map.client.model;

public class BillerData {
    private String name;
    private String productNumber;

    public String getName() {
        return name;
    }

    public String getProductNumber() {
        return productNumber;
    }
}
