/*
 * Listener that receives a BillerCategoryListResponse on success, or a code and message on
 * failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.BillerCategoryListResponse;

public interface BillerCategoryListCallback {

    void onSuccess(BillerCategoryListResponse list);

    void onFailure(String code, String message);
}
