/*
 * Listener that receives a CheckAccountResponse on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountResponse;

public interface CheckAccountCallback {

    void onSuccess(final CheckAccountResponse response);

    void onFailure(final String code, final String message);
}
