package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

public class DpsProductData implements Serializable {
    private String productId;
    private String productName;
    private String faceAmount;
    private String maturedAmount;
    private String shortDescription;
    private String totalInstallmentCnt;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getFaceAmount() {
        return faceAmount;
    }

    public void setFaceAmount(String faceAmount) {
        this.faceAmount = faceAmount;
    }

    public String getMaturedAmount() {
        return maturedAmount;
    }

    public void setMaturedAmount(String maturedAmount) {
        this.maturedAmount = maturedAmount;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getTotalInstallmentCnt() {
        return totalInstallmentCnt;
    }

    public void setTotalInstallmentCnt(String totalInstallmentCnt) {
        this.totalInstallmentCnt = totalInstallmentCnt;
    }
}
