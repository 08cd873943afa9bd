package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

public class BillerData implements Serializable {
    private String name;
    private String productNumber;
    private long id;
    private String merchantId;
    private String merchantMobileNo;
    private String logoUrl;
    private String categoryCode;

    public BillerData() {
    }

    public BillerData(String name, String productNumber) {
        this.name = name;
        this.productNumber = productNumber;
    }

    public String getName() {
        return name;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public long getId() {
        return id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantMobileNo() {
        return merchantMobileNo;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public BillerData(String name, String productNumber, String logoUrl) {
        this(name, productNumber);
        this.logoUrl = logoUrl;
    }

    public BillerData(int id, String name, String productNumber, String logoUrl) {
        this(name, productNumber, logoUrl);
        this.id = id;
    }
}
