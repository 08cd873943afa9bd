/*
 * Dagger factory whose get and newInstance each construct a new MerchantFavoritesService2 through
 * its package-private constructor.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class MerchantFavoritesServiceFactory implements Factory<MerchantFavoritesService2> {
  @Override
  public MerchantFavoritesService2 get() {
    return newInstance();
  }

  public static MerchantFavoritesService2 newInstance() {
    return new MerchantFavoritesService2();
  }
}
