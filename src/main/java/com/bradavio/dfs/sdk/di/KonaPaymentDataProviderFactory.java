/*
 * Supplies KonaPaymentDataProvider by pulling the KonaPaymentSdk from its provider and calling
 * SdkModule.provideKonaPaymentDataProvider. That module method turns an uninitialized SDK into an
 * IllegalStateException, so get() can fail that way too. A null result fails checkNotNull with a
 * NullPointerException.
 */
package com.bradavio.dfs.sdk.di;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaPaymentDataProviderFactory implements Factory<KonaPaymentDataProvider> {
  private final Provider<KonaPaymentSdk> provider;

  public KonaPaymentDataProviderFactory(Provider<KonaPaymentSdk> provider) {
    this.provider = provider;
  }

  @Override
  public KonaPaymentDataProvider get() {
    return konaPaymentDataProvider(provider.get());
  }

  public static KonaPaymentDataProviderFactory create(Provider<KonaPaymentSdk> provider) {
    return new KonaPaymentDataProviderFactory(provider);
  }

  public static KonaPaymentDataProvider konaPaymentDataProvider(KonaPaymentSdk konaPaymentSdk) {
    return Preconditions.checkNotNull(
        SdkModule.provideKonaPaymentDataProvider(konaPaymentSdk),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
