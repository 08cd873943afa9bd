package com.bradavio.dfs.sdk.service;

public final class FeeCommissionBalanceProviderFactory implements dagger.a.d_2<FeeCommissionBalanceProvider> {
  /**
   * Returns a new provider; platformDao stays null until it is injected.
   */
  public static FeeCommissionBalanceProvider newInstance() {
    return new FeeCommissionBalanceProvider();
  }
}
