/*
 * Supplies M2bTransactionServiceImpl objects through Dagger's Factory interface; each call returns
 * a new object whose four injected fields are still unset.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class M2bTransactionServiceFactory
    implements Factory<M2bTransactionServiceImpl> {

  @Override
  public M2bTransactionServiceImpl get() {
    return new M2bTransactionServiceImpl();
  }

  public static M2bTransactionServiceImpl newInstance() {
    return new M2bTransactionServiceImpl();
  }
}
