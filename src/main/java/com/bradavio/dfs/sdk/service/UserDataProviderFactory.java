/*
 * Factory that returns a new UserDataProvider from each get(), with both injected fields left
 * unset.
 */
package com.bradavio.dfs.sdk.service;

public final class UserDataProviderFactory implements dagger.internal.Factory<UserDataProvider> {
  @Override
  public UserDataProvider get() {
    return newInstance();
  }

  public static UserDataProvider newInstance() {
    return new UserDataProvider();
  }
}
