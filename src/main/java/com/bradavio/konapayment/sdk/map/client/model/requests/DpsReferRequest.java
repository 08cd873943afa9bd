/*
 * Referral request with the referrer's account, numeric user id and user type, the referred
 * account and a product id.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class DpsReferRequest {
    private String referrerAccountNo;
    /**
     * referrerUserId is an int, unlike the String user ids elsewhere, and reads 0 when unset.
     */
    private int referrerUserId;

    public void setReferrerAccountNo(String referrerAccountNo) {
        this.referrerAccountNo = referrerAccountNo;
    }

    public void setReferrerUserId(int referrerUserId) {
        this.referrerUserId = referrerUserId;
    }

    /**
     * These three fields have both getters and setters, unlike the referrer account and id above,
     * which can only be set.
     */
    private String productId;
    private String referredAccountNo;
    private String referrerUserType;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getReferredAccountNo() {
        return referredAccountNo;
    }

    public void setReferredAccountNo(String referredAccountNo) {
        this.referredAccountNo = referredAccountNo;
    }

    public String getReferrerUserType() {
        return referrerUserType;
    }

    public void setReferrerUserType(String referrerUserType) {
        this.referrerUserType = referrerUserType;
    }
}
