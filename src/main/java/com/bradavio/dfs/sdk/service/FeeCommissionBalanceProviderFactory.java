/*
 * Dagger factory whose get() returns a new FeeCommissionBalanceProvider on every call, with
 * platformDao left unset.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class FeeCommissionBalanceProviderFactory implements Factory<FeeCommissionBalanceProvider> {
  @Override
  public FeeCommissionBalanceProvider get() {
    return newInstance();
  }

  public static FeeCommissionBalanceProvider newInstance() {
    return new FeeCommissionBalanceProvider();
  }
}
