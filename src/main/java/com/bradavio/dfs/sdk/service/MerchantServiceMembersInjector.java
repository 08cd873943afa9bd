/*
 * Dagger members injector that fills the paymentDataProvider and platformDao fields of a
 * RequisitionServiceImpl. injectMembers pulls one value from each provider on every call, while
 * the two static methods set a single field from a value passed in directly.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MerchantServiceMembersInjector implements MembersInjector<RequisitionServiceImpl> {
  private final Provider<KonaPaymentDataProvider> paymentDataProvider;

  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  public MerchantServiceMembersInjector(
      Provider<KonaPaymentDataProvider> paymentDataProvider,
      Provider<MobilePlatformDao> mobilePlatformDaoProvider) {
    this.paymentDataProvider = paymentDataProvider;
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
  }

  @Override
  public void injectMembers(RequisitionServiceImpl instance) {
    // Each provider decides whether get returns a fresh or a shared instance.
    instance.paymentDataProvider = paymentDataProvider.get();
    instance.platformDao = mobilePlatformDaoProvider.get();
  }

  public static void injectKonaPaymentDataProvider(
      RequisitionServiceImpl instance, KonaPaymentDataProvider paymentDataProvider) {
    instance.paymentDataProvider = paymentDataProvider;
  }

  public static void injectMobilePlatformDao(
      RequisitionServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.platformDao = mobilePlatformDao;
  }
}
