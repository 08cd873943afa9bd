/*
 * Dagger factory that yields a KonaPaymentDataProvider: each get() fetches the DfsSdk from its
 * provider and hands it to AppProvidersModule.bindKonaPaymentDataProvider. The static bind method
 * can also be called directly when a DfsSdk is already at hand.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaPaymentDataFactory implements Factory<KonaPaymentDataProvider> {
  private final Provider<DfsSdk> provider;

  public KonaPaymentDataFactory(Provider<DfsSdk> provider) {
    this.provider = provider;
  }

  @Override
  public KonaPaymentDataProvider get() {
    return bindKonaPaymentDataProvider(provider.get());
  }

  public static KonaPaymentDataFactory create(Provider<DfsSdk> provider) {
    return new KonaPaymentDataFactory(provider);
  }

  /**
   * A null result from the module method throws NullPointerException here, so it never reaches
   * consumers.
   */
  public static KonaPaymentDataProvider bindKonaPaymentDataProvider(DfsSdk sdk) {
    return Preconditions.checkNotNull(AppProvidersModule.bindKonaPaymentDataProvider(sdk), "Cannot return null from a non-@Nullable @Provides method");
  }
}
