/*
 * Dagger factory that builds a new DfsChargeServiceImpl on every get() call, passing nothing to
 * its constructor.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class DaoInjectedFactory implements Factory<DfsChargeServiceImpl> {

    @Override
  public DfsChargeServiceImpl get() {
    return newInstance();
  }

  public static DfsChargeServiceImpl newInstance() {
        return new DfsChargeServiceImpl();
    }
}
