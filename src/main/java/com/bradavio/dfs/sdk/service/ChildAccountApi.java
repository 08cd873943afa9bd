/*
 * Contract for fetching a bounded list of child accounts, reported through AccountListCallback.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.AccountListCallback;

public interface ChildAccountApi {


    void getChildAccountList(int from, int limit, AccountListCallback callback);
}
