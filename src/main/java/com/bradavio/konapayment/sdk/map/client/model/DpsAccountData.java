package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

public class DpsAccountData implements Serializable {
    private long id;
    private String dpsNumber;
    private String productId;
    private String productName;
    private String faceAmount;
    private String maturedAmount;
    private String shortDescription;
    private String totalInstallmentCnt;
    private int installmentPaidCnt;
    private Long activationDate;

    public long getId() {
        return id;
    }

    public String getDpsNumber() {
        return dpsNumber;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getFaceAmount() {
        return faceAmount;
    }

    public String getMaturedAmount() {
        return maturedAmount;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getTotalInstallmentCnt() {
        return totalInstallmentCnt;
    }

    public int getInstallmentPaidCnt() {
        return installmentPaidCnt;
    }

    public Long getActivationDate() {
        return activationDate;
    }
}
