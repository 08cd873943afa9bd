/*
 * Dagger factory whose get() returns a new AuxiliaryServiceImpl on every call, leaving its
 * injected fields unset.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class AuxiliaryServiceImplFactory implements Factory<AuxiliaryServiceImpl> {
  @Override
  public AuxiliaryServiceImpl get() {
    return newInstance();
  }

  public static AuxiliaryServiceImpl newInstance() {
    return new AuxiliaryServiceImpl();
  }
}
