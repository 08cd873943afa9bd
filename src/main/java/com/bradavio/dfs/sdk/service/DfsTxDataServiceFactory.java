/*
 * Factory that builds a new DpsSupportImpl on every get() call through its no-argument
 * constructor, with no fields set.
 */
package com.bradavio.dfs.sdk.service;

public final class DfsTxDataServiceFactory implements dagger.internal.Factory<DpsSupportImpl> {
  @Override
  public DpsSupportImpl get() {
    return newInstance();
  }

  public static DpsSupportImpl newInstance() {
    return new DpsSupportImpl();
  }
}
