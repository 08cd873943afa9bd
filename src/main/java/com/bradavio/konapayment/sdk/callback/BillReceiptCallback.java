/*
 * Listener that receives a BillReceiptResponse on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.BillReceiptResponse;

public interface BillReceiptCallback {

    void onSuccess(BillReceiptResponse receiptResponse);

    void onFailure(String code, String message);
}
