package com.bradavio.konapayment.sdk.map.client.model.requests;

public class DpsReferRequest {
    private String referrerAccountNo;
    private int referrerUserId;

    public void setReferrerAccountNo(String referrerAccountNo) {
        this.referrerAccountNo = referrerAccountNo;
    }

    public void setReferrerUserId(int referrerUserId) {
        this.referrerUserId = referrerUserId;
    }
}
