/*
 * Listener for an account status check: success delivers the CheckAccountStatusResponse together
 * with a UserType, and failure delivers a code and message.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.enums.UserType;
import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountStatusResponse;

public interface AccountStatusCallback {

    void onStatusReceiveSuccess(CheckAccountStatusResponse checkAccountStatusResponse, UserType userType);

    void onStatusReceiveFailure(String code, String message);
}
