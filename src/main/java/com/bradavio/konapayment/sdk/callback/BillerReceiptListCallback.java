/*
 * Listener that receives a BillerReceiptListResponse on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.BillerReceiptListResponse;

public interface BillerReceiptListCallback {

    void onSuccess(BillerReceiptListResponse list);

    void onFailure(String code, String message);
}
