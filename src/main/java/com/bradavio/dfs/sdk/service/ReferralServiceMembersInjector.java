/*
 * Fills three fields of a ReferralService from Providers: the platform DAO, the JSON service and a
 * TxDataGenerator. Each injectMembers call takes a new value from every Provider, in that order,
 * and passes it to a static helper.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralServiceMembersInjector implements MembersInjector<ReferralService> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<JsonService> jsonServiceProvider;
  private final Provider<TxDataGenerator> dfsTxDataProviderServiceProvider;

  public ReferralServiceMembersInjector(
      Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<JsonService> jsonServiceProvider,
      Provider<TxDataGenerator> dfsTxDataProviderServiceProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.jsonServiceProvider = jsonServiceProvider;
    this.dfsTxDataProviderServiceProvider = dfsTxDataProviderServiceProvider;
  }

  @Override
  public void injectMembers(ReferralService instance) {
    // The helpers assign the fields directly, so they compile only while ReferralService keeps
    // those fields visible to this package.
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    injectJsonService(instance, jsonServiceProvider.get());
    injectDfsTxDataProviderService(instance, dfsTxDataProviderServiceProvider.get());
  }

  public static void injectMobilePlatformDao(
      ReferralService instance, MobilePlatformDao mobilePlatformDao) {
    // A Provider that returns null simply leaves the matching field null; nothing here rejects it.
    instance.platformDao = mobilePlatformDao;
  }

  public static void injectJsonService(ReferralService instance, JsonService jsonService) {
    instance.jsonService = jsonService;
  }

  /**
   * The TxDataGenerator lands in the target's field named txDataGenerator.
   */
  public static void injectDfsTxDataProviderService(
      ReferralService instance, TxDataGenerator txDataGenerator) {
    instance.txDataGenerator = txDataGenerator;
  }
}
