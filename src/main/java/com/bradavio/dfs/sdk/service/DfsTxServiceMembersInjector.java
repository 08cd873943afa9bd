/*
 * Fills the five @Inject fields of DfsTxServiceImpl after its empty constructor has run.
 * injectMembers reads each Provider once per call, in a fixed order, and passes the value to a
 * static setter that assigns the field directly. The setters are public and static, so they can
 * also be used on their own.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.DfsClient;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DfsTxServiceMembersInjector implements MembersInjector<DfsTxServiceImpl> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<KonaPaymentDataProvider> konaPaymentDataProvider;
  private final Provider<TxDataGenerator> dfsTxDataProviderServiceProvider;
  /**
   * Holds the DfsClient supplier, whose value lands in the serviceProvider field.
   */
  private final Provider<DfsClient> konaPaymentServiceProviderProvider;
  private final Provider<JsonService> jsonServiceProvider;

  public DfsTxServiceMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<KonaPaymentDataProvider> konaPaymentDataProvider,
      Provider<TxDataGenerator> dfsTxDataProviderServiceProvider,
      Provider<DfsClient> konaPaymentServiceProviderProvider,
      Provider<JsonService> jsonServiceProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.konaPaymentDataProvider = konaPaymentDataProvider;
    this.dfsTxDataProviderServiceProvider = dfsTxDataProviderServiceProvider;
    this.konaPaymentServiceProviderProvider = konaPaymentServiceProviderProvider;
    this.jsonServiceProvider = jsonServiceProvider;
  }

  /**
   * No value is checked before it is assigned; if a Provider returns null, the field is left null.
   */
  @Override public void injectMembers(DfsTxServiceImpl instance) {
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    injectKonaPaymentDataProvider(instance, konaPaymentDataProvider.get());
    injectDfsTxDataProviderService(instance, dfsTxDataProviderServiceProvider.get());
    injectKonaPaymentServiceProvider(instance, konaPaymentServiceProviderProvider.get());
    injectJsonService(instance, jsonServiceProvider.get());
  }

  public static void injectMobilePlatformDao(DfsTxServiceImpl instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  /**
   * The parameter is assigned to the dataProvider field; the method name follows the type, not the
   * field.
   */
  public static void injectKonaPaymentDataProvider(DfsTxServiceImpl instance,
      KonaPaymentDataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void injectDfsTxDataProviderService(DfsTxServiceImpl instance,
      TxDataGenerator dfsTxDataProviderService) {
    instance.dfsTxDataProviderService = dfsTxDataProviderService;
  }

  public static void injectKonaPaymentServiceProvider(DfsTxServiceImpl instance,
      DfsClient serviceProvider) {
    instance.serviceProvider = serviceProvider;
  }

  public static void injectJsonService(DfsTxServiceImpl instance,
      JsonService jsonService) {
    instance.jsonService = jsonService;
  }
}
