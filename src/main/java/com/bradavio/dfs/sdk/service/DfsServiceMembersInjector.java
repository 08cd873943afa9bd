/*
 * Fills the four @Inject fields of a DpoServiceImpl2 after construction. injectMembers pulls one
 * value from each Provider at call time and hands it to a static setter, which writes the field
 * directly, so those fields must be reachable from this package. The setters can also be called
 * one at a time with values supplied by hand.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DfsServiceMembersInjector implements MembersInjector<DpoServiceImpl2> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  /**
   * Supplies the konaPaymentDataProvider field, which is the one dependency this injector sets
   * that BaseServiceMembersInjector does not.
   */
  private final Provider<KonaPaymentDataProvider> konaPaymentDataProvider;
  private final Provider<TxDataGenerator> dfsTxDataProviderServiceProvider;
  private final Provider<JsonService> jsonServiceProvider;

  public DfsServiceMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<KonaPaymentDataProvider> konaPaymentDataProvider,
      Provider<TxDataGenerator> dfsTxDataProviderServiceProvider,
      Provider<JsonService> jsonServiceProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.konaPaymentDataProvider = konaPaymentDataProvider;
    this.dfsTxDataProviderServiceProvider = dfsTxDataProviderServiceProvider;
    this.jsonServiceProvider = jsonServiceProvider;
  }

  /**
   * Every get() call happens at injection time, so each instance receives whatever its Provider
   * returns then, in the order shown.
   */
  @Override public void injectMembers(DpoServiceImpl2 instance) {
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    injectKonaPaymentDataProvider(instance, konaPaymentDataProvider.get());
    injectDfsTxDataProviderService(instance, dfsTxDataProviderServiceProvider.get());
    injectJsonService(instance, jsonServiceProvider.get());
  }

  public static void injectMobilePlatformDao(DpoServiceImpl2 instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectKonaPaymentDataProvider(DpoServiceImpl2 instance,
      KonaPaymentDataProvider konaPaymentDataProvider) {
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }

  public static void injectDfsTxDataProviderService(DpoServiceImpl2 instance,
      TxDataGenerator dfsTxDataProviderService) {
    instance.dfsTxDataProviderService = dfsTxDataProviderService;
  }

  public static void injectJsonService(DpoServiceImpl2 instance,
      JsonService jsonService) {
    instance.jsonService = jsonService;
  }
}
