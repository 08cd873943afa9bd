/*
 * Holds a mobileNo and a targetOperator as write-only strings; either stays null if its setter is
 * never called.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class MnoInfoUpdateRequest {
    private String mobileNo;
    private String targetOperator;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setTargetOperator(String targetOperator) {
        this.targetOperator = targetOperator;
    }
}
