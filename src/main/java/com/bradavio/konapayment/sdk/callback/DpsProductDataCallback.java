/*
 * Listener that receives a DpsProductData on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.DpsProductData;

public interface DpsProductDataCallback {

    void onSuccess(DpsProductData dpsProductData);

    void onFailure(String code, String message);
}
