/*
 * Listener that receives a UserAccountResponse on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.UserAccountResponse;

public interface UserAccountCallback {

    void onSuccess(UserAccountResponse response);

    void onFailure(String code, String message);
}
