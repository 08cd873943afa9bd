/*
 * Listener that receives a DpsReferralListResponse on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.DpsReferralListResponse;

public interface DpsReferralListCallback {

    void onSuccess(DpsReferralListResponse dpsReferralListResponse);

    void onFailure(String code, String message);
}
