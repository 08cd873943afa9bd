/*
 * Holds one transaction history entry: ids, type and category codes, message and processing codes,
 * amount, time, parties, accounts, titles, narration, fee and VAT. Most fields are read-only; only
 * type, category, amount, time and the two mobile numbers have setters, so a caller can build or
 * change an entry using just those.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

public class DfsTransactionLog implements Serializable {
    private String transactionId;
    private String transactionType;
    private String transactionCategory;
    private String transactionSubCategory;
    private String txnSubType;
    /**
     * mti and processingCode are kept as opaque strings; this class gives them no meaning.
     */
    private String mti;
    private String processingCode;
    private String trType;
    /**
     * Amounts, fee and VAT are strings, so no rounding or currency arithmetic happens here; any
     * sum must parse them first.
     */
    private String transactionAmount;
    /**
     * Two times are kept: the date-time as text and the execution time as a long that defaults to
     * 0 when absent.
     */
    private String transactionDateTime;
    private long executionTime;
    private String productName;
    private String merchantName;
    /**
     * A separate dispute merchant name sits alongside merchantName; the class does not choose
     * between them.
     */
    private String disputeMerchantName;
    private String senderMobileNo;
    private String recipientMobileNo;
    private String targetAccountNo;
    private String refAccountNo;
    private String refAccountBrand;
    private String accountId1;
    /**
     * titleTypeConfigKey and disbursementTitle are both plain strings; nothing here maps the key
     * to a title.
     */
    private String titleTypeConfigKey;
    private String disbursementTitle;
    private String narration;
    private String feeExcludingVat;
    private String vat;

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTransactionCategory() {
        return transactionCategory;
    }

    public String getTransactionSubCategory() {
        return transactionSubCategory;
    }

    public String getTxnSubType() {
        return txnSubType;
    }

    public String getMti() {
        return mti;
    }

    public String getProcessingCode() {
        return processingCode;
    }

    public String getTrType() {
        return trType;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionDateTime() {
        return transactionDateTime;
    }

    public long getExecutionTime() {
        return executionTime;
    }

    public String getProductName() {
        return productName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getDisputeMerchantName() {
        return disputeMerchantName;
    }

    public String getSenderMobileNo() {
        return senderMobileNo;
    }

    public String getRecipientMobileNo() {
        return recipientMobileNo;
    }

    public String getTargetAccountNo() {
        return targetAccountNo;
    }

    public String getRefAccountNo() {
        return refAccountNo;
    }

    public String getRefAccountBrand() {
        return refAccountBrand;
    }

    public String getAccountId1() {
        return accountId1;
    }

    public String getTitleTypeConfigKey() {
        return titleTypeConfigKey;
    }

    public String getDisbursementTitle() {
        return disbursementTitle;
    }

    public String getNarration() {
        return narration;
    }

    public String getFeeExcludingVat() {
        return feeExcludingVat;
    }

    public String getVat() {
        return vat;
    }

    /**
     * Setters cover only the fields a caller may need to fill in; setting one leaves every other
     * field as it was.
     */
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransactionCategory(String transactionCategory) {
        this.transactionCategory = transactionCategory;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionDateTime(String transactionDateTime) {
        this.transactionDateTime = transactionDateTime;
    }

    public void setSenderMobileNo(String senderMobileNo) {
        this.senderMobileNo = senderMobileNo;
    }

    public void setRecipientMobileNo(String recipientMobileNo) {
        this.recipientMobileNo = recipientMobileNo;
    }
}
