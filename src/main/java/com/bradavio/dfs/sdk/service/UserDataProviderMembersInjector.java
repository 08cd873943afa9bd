/*
 * Fills a UserDataProvider's platform DAO and KonaPaymentDataProvider fields, drawing one value
 * from each of two Providers on every injectMembers call.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDataProviderMembersInjector implements MembersInjector<UserDataProvider> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<KonaPaymentDataProvider> konaPaymentDataProviderProvider;

  public UserDataProviderMembersInjector(
      Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<KonaPaymentDataProvider> konaPaymentDataProviderProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.konaPaymentDataProviderProvider = konaPaymentDataProviderProvider;
  }

  @Override
  public void injectMembers(UserDataProvider instance) {
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    injectKonaPaymentDataProvider(instance, konaPaymentDataProviderProvider.get());
  }

  public static void injectMobilePlatformDao(
      UserDataProvider instance, MobilePlatformDao mobilePlatformDao) {
    // Both helpers are public and static, so code that already holds the values can set the fields
    // without a Provider.
    instance.platformDao = mobilePlatformDao;
  }

  public static void injectKonaPaymentDataProvider(
      UserDataProvider instance, KonaPaymentDataProvider konaPaymentDataProvider) {
    // Here the KonaPaymentDataProvider goes into a field named konaPaymentDataProvider, while the
    // other targets in this package use paymentDataProvider or userDataProvider.
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }
}
