/*
 * Dagger factory whose get() returns a new ChildAccountService each time, built with its
 * no-argument constructor.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class PlatformManagerFactory implements Factory<ChildAccountService> {
  @Override
  public ChildAccountService get() {
    return newInstance();
  }

  public static ChildAccountService newInstance() {
    return new ChildAccountService();
  }
}
