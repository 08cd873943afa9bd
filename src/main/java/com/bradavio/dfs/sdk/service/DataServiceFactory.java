package com.bradavio.dfs.sdk.service;

public final class DataServiceFactory implements dagger.a.d_2<M2bTransactionServiceImpl2> {
  /**
   * Returns a new instance whose injected fields have not been set yet.
   */
  public static M2bTransactionServiceImpl2 newInstance() {
    return new M2bTransactionServiceImpl2();
  }
}
