/*
 * Fills an AccountInfoServiceImpl's DAO and data provider fields by asking each Provider for a
 * value on every injectMembers call and handing it to a static helper, which writes the
 * package-private field directly and therefore needs this class to stay in the target's package.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountInfoServiceInjector implements MembersInjector<AccountInfoServiceImpl> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<KonaPaymentDataProvider> konaPaymentDataProviderProvider;

  public AccountInfoServiceInjector(
      Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<KonaPaymentDataProvider> konaPaymentDataProviderProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.konaPaymentDataProviderProvider = konaPaymentDataProviderProvider;
  }

  @Override
  public void injectMembers(AccountInfoServiceImpl instance) {
    // The DAO is set first, but neither helper reads the other field, so swapping the two lines
    // changes nothing.
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    injectKonaPaymentDataProvider(instance, konaPaymentDataProviderProvider.get());
  }

  public static void injectMobilePlatformDao(
      AccountInfoServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.platformDao = mobilePlatformDao;
  }

  public static void injectKonaPaymentDataProvider(
      AccountInfoServiceImpl instance, KonaPaymentDataProvider konaPaymentDataProvider) {
    instance.paymentDataProvider = konaPaymentDataProvider;
  }
}
