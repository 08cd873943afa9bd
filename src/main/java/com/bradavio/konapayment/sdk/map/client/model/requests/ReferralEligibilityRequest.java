/*
 * Holds an agent mobile number and a customer mobile number as write-only strings, each null until
 * its setter runs.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class ReferralEligibilityRequest {
    private String agentMobileNo;
    private String customerMobileNo;

    public void setAgentMobileNo(String agentMobileNo) {
        this.agentMobileNo = agentMobileNo;
    }

    public void setCustomerMobileNo(String customerMobileNo) {
        this.customerMobileNo = customerMobileNo;
    }
}
