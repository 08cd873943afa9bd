package com.bradavio.konapayment.sdk.map.client.model;

public class BillerData {
    private String name;
    private String productNumber;
    private long id;
    private String merchantId;
    private String merchantMobileNo;
    private String logoUrl;
    private String categoryCode;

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
}
