/*
 * Listener that receives a ProductRechargeHistoryResponse on success, or an error code and message
 * on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.ProductRechargeHistoryResponse;

public interface ProductRechargeHistoryCallback {

    void onSuccess(ProductRechargeHistoryResponse response);

    void onFailure(String code, String message);
}
