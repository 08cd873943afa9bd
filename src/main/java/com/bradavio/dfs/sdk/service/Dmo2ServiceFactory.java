package com.bradavio.dfs.sdk.service;

public final class Dmo2ServiceFactory implements dagger.a.d_2<Dmo2Service2> {
  /**
   * Returns a new instance whose injected fields have not been set yet.
   */
  public static Dmo2Service2 newInstance() {
    return new Dmo2Service2();
  }
}
