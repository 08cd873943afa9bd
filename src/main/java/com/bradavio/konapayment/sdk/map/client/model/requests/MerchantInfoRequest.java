/*
 * Holds one write-only mobileNo, null until setMobileNo is called.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class MerchantInfoRequest {
    private String mobileNo;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
