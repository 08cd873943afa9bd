package com.bradavio.dfs.sdk.service;

public final class ProviderFactory2 implements dagger.a.d_2<UserInfoServiceImpl> {
  /**
   * Returns a new instance whose injected fields have not been set yet.
   */
  public static UserInfoServiceImpl newInstance() {
    return new UserInfoServiceImpl();
  }
}
