/*
 * Sets the four injected fields of an M2bTransactionServiceImpl: the DAO, the transaction data
 * generator, the payment data provider and the JSON service. injectMembers takes one value from
 * each Provider per call and passes it to a static helper that assigns the field directly. The
 * helpers are public, so code that already holds the values can use them without Providers.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class M2bTransactionServiceInjector
    implements MembersInjector<M2bTransactionServiceImpl> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<TxDataGenerator> dfsTxDataProviderServiceProvider;
  private final Provider<KonaPaymentDataProvider> konaPaymentDataProviderProvider;
  private final Provider<JsonService> jsonServiceProvider;

  public M2bTransactionServiceInjector(
      Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<TxDataGenerator> dfsTxDataProviderServiceProvider,
      Provider<KonaPaymentDataProvider> konaPaymentDataProviderProvider,
      Provider<JsonService> jsonServiceProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.dfsTxDataProviderServiceProvider = dfsTxDataProviderServiceProvider;
    this.konaPaymentDataProviderProvider = konaPaymentDataProviderProvider;
    this.jsonServiceProvider = jsonServiceProvider;
  }

  @Override
  public void injectMembers(M2bTransactionServiceImpl instance) {
    // The four fields are set in one pass with no checks. A Provider that returns null leaves its
    // field null, and the service then fails only when m2bTransaction reaches that field.
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    injectDfsTxDataProviderService(instance, dfsTxDataProviderServiceProvider.get());
    injectKonaPaymentDataProvider(instance, konaPaymentDataProviderProvider.get());
    injectJsonService(instance, jsonServiceProvider.get());
  }

  public static void injectMobilePlatformDao(
      M2bTransactionServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
    // This assignment reaches a package-private field, which ties this injector to the target's
    // package.
    instance.platformDao = mobilePlatformDao;
  }

  /**
   * The TxDataGenerator goes into the field named txDataProvider, which generates transaction
   * data from the amount and PIN.
   */
  public static void injectDfsTxDataProviderService(
          M2bTransactionServiceImpl instance, TxDataGenerator txDataGenerator) {
    instance.txDataProvider = txDataGenerator;
  }

  public static void injectKonaPaymentDataProvider(
      M2bTransactionServiceImpl instance, KonaPaymentDataProvider konaPaymentDataProvider) {
    instance.paymentDataProvider = konaPaymentDataProvider;
  }

  public static void injectJsonService(M2bTransactionServiceImpl instance, JsonService jsonService) {
    // The JSON service is used only in the target's first-stage success handler, to turn TxData
    // into a JSON tree.
    instance.jsonService = jsonService;
  }
}
