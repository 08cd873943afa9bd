/*
 * Listener that receives a PartnerInfoResponse on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.PartnerInfoResponse;

public interface PartnerInfoCallback {

    void onSuccess(PartnerInfoResponse data);

    void onFailure(String code, String message);
}
