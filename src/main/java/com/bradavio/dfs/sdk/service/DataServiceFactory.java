/*
 * Supplies M2bTransactionServiceImpl2 instances to Dagger, creating a new object with its
 * no-argument constructor on each get().
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class DataServiceFactory implements Factory<M2bTransactionServiceImpl2> {
  @Override
  public M2bTransactionServiceImpl2 get() {
    return newInstance();
  }

  public static M2bTransactionServiceImpl2 newInstance() {
    return new M2bTransactionServiceImpl2();
  }
}
