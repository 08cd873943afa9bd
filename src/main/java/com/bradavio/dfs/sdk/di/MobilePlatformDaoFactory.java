/*
 * Supplies MobilePlatformDao for injection by taking the KonaPaymentSdk from its provider and
 * returning the DAO that SdkModule.provideMobilePlatformDao reads from it. The static
 * bindMobilePlatformDao can also be called directly; it turns a null DAO into a
 * NullPointerException, so neither path returns null.
 */
package com.bradavio.dfs.sdk.di;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePlatformDaoFactory implements Factory<MobilePlatformDao> {
  private final Provider<KonaPaymentSdk> provider;

  public MobilePlatformDaoFactory(Provider<KonaPaymentSdk> provider) {
    this.provider = provider;
  }

  @Override
  public MobilePlatformDao get() {
    return bindMobilePlatformDao(provider.get());
  }

  public static MobilePlatformDaoFactory create(Provider<KonaPaymentSdk> provider) {
    return new MobilePlatformDaoFactory(provider);
  }

  public static MobilePlatformDao bindMobilePlatformDao(KonaPaymentSdk konaPaymentSdk) {
    return Preconditions.checkNotNull(
            SdkModule.provideMobilePlatformDao(konaPaymentSdk),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
