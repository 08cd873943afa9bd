/*
 * Listener that receives a MerchantListResponse on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.MerchantListResponse;

public interface MerchantListCallback {

    void onSuccess(MerchantListResponse response);

    void onFailure(String code, String message);
}
