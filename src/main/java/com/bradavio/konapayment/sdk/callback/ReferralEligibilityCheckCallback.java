/*
 * Listener that receives a ReferralEligibilityCheckResponse on success, or an error code and
 * message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.ReferralEligibilityCheckResponse;

public interface ReferralEligibilityCheckCallback {

    void onSuccess(ReferralEligibilityCheckResponse eligibilityCheckResponse);

    void onFailure(String code, String message);
}
