/*
 * Gateway response whose only own field is the gift amount, a string that stays null when unset.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class ReferralEligibilityCheckResponse extends ApiGateWayResponse {
    private String giftAmount;

    public String getGiftAmount() {
        return giftAmount;
    }
}
