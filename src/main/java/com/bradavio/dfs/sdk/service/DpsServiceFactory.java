/*
 * Dagger factory that returns a new DpsServiceImpl on every get() call, built with its no-argument
 * constructor.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class DpsServiceFactory implements Factory<DpsServiceImpl> {

    @Override
  public DpsServiceImpl get() {
    return newInstance();
  }

  public static DpsServiceImpl newInstance() {
        return new DpsServiceImpl();
    }
}
