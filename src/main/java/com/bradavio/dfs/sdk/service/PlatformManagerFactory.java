package com.bradavio.dfs.sdk.service;

public final class PlatformManagerFactory implements dagger.a.d_2<ChildAccountService> {
  /**
   * Builds a ChildAccountService whose fields stay unset until they are injected.
   */
  public static ChildAccountService newInstance() {
    return new ChildAccountService();
  }
}
