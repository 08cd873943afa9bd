package com.bradavio.konapayment.sdk.map.client.model;

public class BillerData {
    private Integer id;
    private String name;
    private String productNumber;
    private String merchantId;
    private String logoUrl;
    private String merchantMobileNo;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMerchantMobileNo() {
        return merchantMobileNo;
    }
}
