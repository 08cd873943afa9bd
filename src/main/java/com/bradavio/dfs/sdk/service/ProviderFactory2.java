/*
 * Supplies UserInfoServiceImpl instances to Dagger, creating a new object with the no-argument
 * constructor on each get().
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class ProviderFactory2 implements Factory<UserInfoServiceImpl> {
  @Override
  public UserInfoServiceImpl get() {
    return newInstance();
  }

  public static UserInfoServiceImpl newInstance() {
    return new UserInfoServiceImpl();
  }
}
