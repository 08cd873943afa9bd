/*
 * Listener that receives a ReferralEligibilityResponse on success, or an error code and message on
 * failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.ReferralEligibilityResponse;

public interface ReferralEligibilityCallback {

    void onSuccess(ReferralEligibilityResponse response);

    void onFailure(String code, String messaage);
}
