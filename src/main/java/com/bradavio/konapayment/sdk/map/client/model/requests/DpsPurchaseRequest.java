/*
 * Purchase request with an account number, product id, referral id and initiator payment pin, each
 * set by its own setter.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class DpsPurchaseRequest {
    private String accountNo;
    private String initiatorPaymentPin;
    private String productId;
    private String referralId;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * The payment pin is the only field with a getter, so it is the one value that can be read
     * back.
     */
    public String getInitiatorPaymentPin() {
        return initiatorPaymentPin;
    }

    public void setInitiatorPaymentPin(String initiatorPaymentPin) {
        this.initiatorPaymentPin = initiatorPaymentPin;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }
}
