/*
 * Holds a DPS referral: the product offered with its amounts and installment count, plus who
 * referred whom, the referral status and its date, all read-only.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

public class DpsReferralData implements Serializable {
    private long id;
    private String productId;
    private String productName;
    private String faceAmount;
    private String maturedAmount;
    private String shortDescription;
    private String totalInstallmentCnt;

    public long getId() {
        return id;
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

    private String referrerAccountNo;
    private String referredAccountNo;
    /**
     * Status is plain text; this class does not convert it to DpsReferralType.
     */
    private String referralStatus;
    /**
     * The referral date is a long defaulting to 0 when absent; its unit is not stated here.
     */
    private long referralDate;

    public String getReferrerAccountNo() {
        return referrerAccountNo;
    }

    public String getReferredAccountNo() {
        return referredAccountNo;
    }

    public String getReferralStatus() {
        return referralStatus;
    }

    public long getReferralDate() {
        return referralDate;
    }
}
