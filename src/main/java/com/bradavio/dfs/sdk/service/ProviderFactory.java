/*
 * Dagger factory that returns a new PartnerInfoServiceImpl on every get() call, built without
 * constructor arguments.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<PartnerInfoServiceImpl> {

    @Override
  public PartnerInfoServiceImpl get() {
    return newInstance();
  }

  public static PartnerInfoServiceImpl newInstance() {
        return new PartnerInfoServiceImpl();
    }
}
