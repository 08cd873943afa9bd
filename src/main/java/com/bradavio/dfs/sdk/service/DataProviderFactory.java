/*
 * Creates a DfsServiceFacade through its no-argument constructor on each get or newInstance call,
 * with nothing injected here.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class DataProviderFactory implements Factory<DfsServiceFacade> {
  @Override
  public DfsServiceFacade get() {
    return newInstance();
  }

  public static DfsServiceFacade newInstance() {
    return new DfsServiceFacade();
  }
}
