/*
 * Holds eight String inputs for a fee and commission request: amount, source and destination
 * mobile numbers, transaction type, merchant and product ids, a deposit account and an m2MType.
 * Each has both a getter and a setter, so a caller can fill the object and read any value back.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class FeeCommissionRequest {
    /**
     * amount is kept as text, so a value like "100.50" passes through exactly as given, with no
     * parsing or rounding here.
     */
    private String amount;
    private String mobileNo;
    /**
     * destinationMobileNo is separate from mobileNo; both are plain strings with no format check.
     */
    private String destinationMobileNo;
    private String transactionType;
    private String merchantId;
    private String productId;
    private String depositAccNo;
    /**
     * The accessors keep the field's capitalised M2M spelling, as getM2MType and setM2MType.
     */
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

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setDestinationMobileNo(String destinationMobileNo) {
        this.destinationMobileNo = destinationMobileNo;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setDepositAccNo(String depositAccNo) {
        this.depositAccNo = depositAccNo;
    }

    public void setM2MType(String m2MType) {
        this.m2MType = m2MType;
    }
}
