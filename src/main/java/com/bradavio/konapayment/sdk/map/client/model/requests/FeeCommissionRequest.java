package com.bradavio.konapayment.sdk.map.client.model.requests;

public class FeeCommissionRequest {
    private String amount;
    private String mobileNo;
    private String destinationMobileNo;
    private String transactionType;
    private String merchantId;
    private String productId;
    private String depositAccNo;
    private String m2MType;

    public String getAmount() {
        return amount;
    }

    public String getDepositAccNo() {
        return depositAccNo;
    }

    public String getDestinationMobileNo() {
        return destinationMobileNo;
    }

    public String getM2MType() {
        return m2MType;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getProductId() {
        return productId;
    }

    public String getTransactionType() {
        return transactionType;
    }
}
