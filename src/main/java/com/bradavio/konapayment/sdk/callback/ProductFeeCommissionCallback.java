/*
 * Listener that receives a ProductFeeCommissionResponse on success, or an error code and message
 * on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.ProductFeeCommissionResponse;

public interface ProductFeeCommissionCallback {

    void onSuccess(ProductFeeCommissionResponse productFeeCommissionResponse);

    void onFailure(String code, String message);
}
