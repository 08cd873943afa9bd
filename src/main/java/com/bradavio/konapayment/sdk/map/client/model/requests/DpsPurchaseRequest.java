package com.bradavio.konapayment.sdk.map.client.model.requests;

public class DpsPurchaseRequest {
    private String accountNo;
    private String initiatorPaymentPin;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getInitiatorPaymentPin() {
        return initiatorPaymentPin;
    }

    public void setInitiatorPaymentPin(String initiatorPaymentPin) {
        this.initiatorPaymentPin = initiatorPaymentPin;
    }
}
