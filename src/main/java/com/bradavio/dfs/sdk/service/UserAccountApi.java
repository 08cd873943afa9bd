/*
 * Contract for fetching the user's account information, delivered through a UserAccountCallback.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.callback.UserAccountCallback;

public interface UserAccountApi {
  void getUserAccountInfo(UserAccountCallback callBack);
}
