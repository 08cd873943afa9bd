/*
 * Declares a lookup of a user account's status by mobile number.
 */
package com.bradavio.konapayment.sdk.service.contract;

import com.bradavio.konapayment.sdk.callback.AccountStatusCallback;

public interface AccountStatusService {
    void checkUserAccountStatus(String mobileNumber, AccountStatusCallback callback);
}
