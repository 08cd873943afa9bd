/*
 * Request holding a mobile number, an operator and a customer segment, each set by its own setter
 * and none readable back. Any value left unset stays null.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class BaseConversionActivationOtpRequest {
    private String mobileNo;
    private String operator;
    private String customerSegment;

    public void setCustomerSegment(String customerSegment) {
        this.customerSegment = customerSegment;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
