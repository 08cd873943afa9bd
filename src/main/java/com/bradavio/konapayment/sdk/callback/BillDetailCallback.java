/*
 * Listener that receives a BillDetailResponse on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.BillDetailResponse;

public interface BillDetailCallback {

    void onSuccess(BillDetailResponse billDetail);

    void onFailure(String code, String message);
}
