/*
 * Declares one paged, asynchronous lookup of child accounts that reports through a callback.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.AccountListCallback;

public interface ChildAccountApi2 {

    void getChildAccountList(int page, int pageSize, AccountListCallback callback);

}
