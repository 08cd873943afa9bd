/*
 * Reports an account-list request: the accounts on success, or the error code and message on
 * failure.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.Account;
import java.util.List;

public interface AccountListCallback {
    void onSuccess(List<Account> accounts);

    void onFailure(String errorCode, String errorMessage);
}
