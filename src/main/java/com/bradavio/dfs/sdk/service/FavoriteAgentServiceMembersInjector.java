/*
 * Fills a FavoriteAgentService's DAO and data provider fields, asking each of two Providers for a
 * value on every injectMembers call and setting it through the static helpers.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteAgentServiceMembersInjector
    implements MembersInjector<FavoriteAgentService> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<KonaPaymentDataProvider> konaPaymentDataProviderProvider;

  public FavoriteAgentServiceMembersInjector(
      Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<KonaPaymentDataProvider> konaPaymentDataProviderProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.konaPaymentDataProviderProvider = konaPaymentDataProviderProvider;
  }

  @Override
  public void injectMembers(FavoriteAgentService instance) {
    // The DAO is set first, then the data provider; the helpers are independent, so the order has
    // no effect.
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    injectKonaPaymentDataProvider(instance, konaPaymentDataProviderProvider.get());
  }

  public static void injectMobilePlatformDao(
      FavoriteAgentService instance, MobilePlatformDao mobilePlatformDao) {
    // This is a direct field write, so the target's field must stay visible to this package.
    instance.platformDao = mobilePlatformDao;
  }

  public static void injectKonaPaymentDataProvider(
      FavoriteAgentService instance, KonaPaymentDataProvider konaPaymentDataProvider) {
    // The KonaPaymentDataProvider goes into the field named userDataProvider, not into a field
    // named after its type.
    instance.userDataProvider = konaPaymentDataProvider;
  }
}
