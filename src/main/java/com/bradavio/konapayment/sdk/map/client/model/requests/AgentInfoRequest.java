/*
 * Request carrying one mobile number, with a setter and no getter.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class AgentInfoRequest {
    private String mobileNo;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
