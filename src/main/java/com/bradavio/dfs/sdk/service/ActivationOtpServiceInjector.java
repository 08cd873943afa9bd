/*
 * Injects the DAO and KonaPaymentDataProvider into an ActivationOtpServiceImpl by taking a value
 * from each Provider on every injectMembers call and passing it to a public static helper, which
 * can also be called directly by code that already holds the value.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationOtpServiceInjector implements MembersInjector<ActivationOtpServiceImpl> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<KonaPaymentDataProvider> konaPaymentDataProviderProvider;

  public ActivationOtpServiceInjector(
      Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<KonaPaymentDataProvider> konaPaymentDataProviderProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.konaPaymentDataProviderProvider = konaPaymentDataProviderProvider;
  }

  @Override
  public void injectMembers(ActivationOtpServiceImpl instance) {
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    injectKonaPaymentDataProvider(instance, konaPaymentDataProviderProvider.get());
  }

  public static void injectMobilePlatformDao(
      ActivationOtpServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
    // Every OTP method in the target calls this DAO without a check, so it must be set before any
    // of them runs.
    instance.platformDao = mobilePlatformDao;
  }

  public static void injectKonaPaymentDataProvider(
      ActivationOtpServiceImpl instance, KonaPaymentDataProvider konaPaymentDataProvider) {
    // Every target method reads this provider: most use it for the mobile number when they start,
    // and the base-conversion method writes the new user id to it on success.
    instance.paymentDataProvider = konaPaymentDataProvider;
  }
}
