/*
 * Fills three @Inject fields of a CashOutServiceImpl: the platform DAO, the transaction-data
 * generator and the JSON service. injectMembers takes one value from each Provider per call and
 * passes it to a public static setter, which writes the field directly. For that reason those
 * fields must be visible from this package.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseServiceMembersInjector implements MembersInjector<CashOutServiceImpl> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<TxDataGenerator> dfsTxDataProviderServiceProvider;
  private final Provider<JsonService> jsonServiceProvider;

  public BaseServiceMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<TxDataGenerator> dfsTxDataProviderServiceProvider,
      Provider<JsonService> jsonServiceProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.dfsTxDataProviderServiceProvider = dfsTxDataProviderServiceProvider;
    this.jsonServiceProvider = jsonServiceProvider;
  }

  /**
   * The Providers are read only here and not in the constructor, so building the injector fetches
   * no dependency. Each call draws new values, so injecting the same instance again replaces its
   * fields.
   */
  @Override public void injectMembers(CashOutServiceImpl instance) {
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    injectDfsTxDataProviderService(instance, dfsTxDataProviderServiceProvider.get());
    injectJsonService(instance, jsonServiceProvider.get());
  }

  /**
   * The static setters can also be called one at a time with values supplied by hand. They assign
   * whatever they are given, including null.
   */
  public static void injectMobilePlatformDao(CashOutServiceImpl instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectDfsTxDataProviderService(CashOutServiceImpl instance,
      TxDataGenerator dfsTxDataProviderService) {
    instance.dfsTxDataProviderService = dfsTxDataProviderService;
  }

  public static void injectJsonService(CashOutServiceImpl instance,
      JsonService jsonService) {
    instance.jsonService = jsonService;
  }
}
