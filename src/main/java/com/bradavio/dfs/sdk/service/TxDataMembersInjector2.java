/*
 * Fills three @Inject fields of a P2pServiceImpl: the platform DAO, the transaction-data generator
 * and the JSON service. injectMembers draws one value from each Provider per call and hands it to
 * a static setter, which assigns the field directly.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the same three dependencies as BaseServiceMembersInjector, but on P2pServiceImpl.
 */
public final class TxDataMembersInjector2 implements MembersInjector<P2pServiceImpl> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<TxDataGenerator> dfsTxDataProviderServiceProvider;
  private final Provider<JsonService> jsonServiceProvider;

  public TxDataMembersInjector2(Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<TxDataGenerator> dfsTxDataProviderServiceProvider,
      Provider<JsonService> jsonServiceProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.dfsTxDataProviderServiceProvider = dfsTxDataProviderServiceProvider;
    this.jsonServiceProvider = jsonServiceProvider;
  }

  /**
   * Each call draws new values from the Providers, so injecting an instance again replaces its
   * fields.
   */
  @Override public void injectMembers(P2pServiceImpl instance) {
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    injectDfsTxDataProviderService(instance, dfsTxDataProviderServiceProvider.get());
    injectJsonService(instance, jsonServiceProvider.get());
  }

  public static void injectMobilePlatformDao(P2pServiceImpl instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectDfsTxDataProviderService(P2pServiceImpl instance,
      TxDataGenerator dfsTxDataProviderService) {
    instance.dfsTxDataProviderService = dfsTxDataProviderService;
  }

  public static void injectJsonService(P2pServiceImpl instance,
      JsonService jsonService) {
    instance.jsonService = jsonService;
  }
}
