/*
 * Supplies Dmo2Service2 instances to Dagger, and each get() builds a new one whose injected fields
 * are still null.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class Dmo2ServiceFactory implements Factory<Dmo2Service2> {
  @Override
  public Dmo2Service2 get() {
    return newInstance();
  }

  public static Dmo2Service2 newInstance() {
    return new Dmo2Service2();
  }
}
