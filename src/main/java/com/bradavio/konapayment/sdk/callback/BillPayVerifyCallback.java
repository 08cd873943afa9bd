/*
 * Listener that receives a BillPayVerifyResponse on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.BillPayVerifyResponse;

public interface BillPayVerifyCallback {

    void onSuccess(BillPayVerifyResponse response);

    void onFailure(String code, String message);
}
