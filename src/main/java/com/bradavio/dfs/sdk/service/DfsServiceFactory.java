/*
 * Creates a new DpoServiceImpl2 on each get or newInstance call and leaves its fields for
 * DfsServiceMembersInjector to fill.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class DfsServiceFactory implements Factory<DpoServiceImpl2> {
  @Override
  public DpoServiceImpl2 get() {
    return newInstance();
  }

  public static DpoServiceImpl2 newInstance() {
    return new DpoServiceImpl2();
  }
}
