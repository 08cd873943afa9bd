/*
 * Listener that receives a ResultData on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.model.data.ResultData;

public interface DataCallback {

    void onSuccess(ResultData data);

    void onFailure(String code, String message);
}
