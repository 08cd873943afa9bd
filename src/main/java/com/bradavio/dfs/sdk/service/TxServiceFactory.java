/*
 * Creates a new DfsTxServiceImpl on each get or newInstance call and leaves its five fields for
 * DfsTxServiceMembersInjector to set.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class TxServiceFactory implements Factory<DfsTxServiceImpl> {
  @Override
  public DfsTxServiceImpl get() {
    return newInstance();
  }

  public static DfsTxServiceImpl newInstance() {
    return new DfsTxServiceImpl();
  }
}
