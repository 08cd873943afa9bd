/*
 * Gateway response with an eligibility flag, false by default when never set, and the refer amount
 * as a string.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class ReferralEligibilityResponse extends ApiGateWayResponse {
    private boolean eligible;
    private String referAmount;

    public boolean isEligible() {
        return eligible;
    }

    public String getReferAmount() {
        return referAmount;
    }
}
