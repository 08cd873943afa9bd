package com.bradavio.dfs.sdk.service;

public final class BillPayServiceFactory implements dagger.a.d_2<BillPayService> {
  /**
   * Returns a new instance whose injected fields have not been set yet.
   */
  public static BillPayService newInstance() {
    return new BillPayService();
  }
}
