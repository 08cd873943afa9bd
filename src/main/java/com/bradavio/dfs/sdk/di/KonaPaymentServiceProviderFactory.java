/*
 * Supplies the DfsClient by taking KonaPaymentSdk from its provider and running
 * SdkModule.provideKonaPaymentServiceProvider through checkNotNull.
 */
package com.bradavio.dfs.sdk.di;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.provider.DfsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaPaymentServiceProviderFactory implements Factory<DfsClient> {
  private final Provider<KonaPaymentSdk> provider;

  public KonaPaymentServiceProviderFactory(Provider<KonaPaymentSdk> provider) {
    this.provider = provider;
  }

  @Override
  public DfsClient get() {
    // Can throw IllegalStateException when the SDK is not initialized, because the module method
    // rethrows that way. It throws NullPointerException when the module returns null.
    return konaPaymentServiceProvider(provider.get());
  }

  public static KonaPaymentServiceProviderFactory create(Provider<KonaPaymentSdk> provider) {
    return new KonaPaymentServiceProviderFactory(provider);
  }

  public static DfsClient konaPaymentServiceProvider(KonaPaymentSdk konaPaymentSdk) {
    return Preconditions.checkNotNull(
            SdkModule.provideKonaPaymentServiceProvider(konaPaymentSdk),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
