/*
 * Static setters that assign the four injected fields of M2bTransactionServiceImpl2 directly.
 * Method names and field names differ: injectDfsTxDataProviderService sets txDataGenerator,
 * injectJsonService sets jsonSerializer, and injectKonaPaymentDataProvider sets dataProvider. Each
 * call overwrites whatever the field held.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;


public final class DataServiceInjector {
  public static void injectDfsTxDataProviderService(M2bTransactionServiceImpl2 instance,
      TxDataGenerator txDataGenerator) {
    instance.txDataGenerator = txDataGenerator;
  }

  public static void injectJsonService(M2bTransactionServiceImpl2 instance,
      JsonService jsonSerializer) {
    instance.jsonSerializer = jsonSerializer;
  }

  public static void injectKonaPaymentDataProvider(M2bTransactionServiceImpl2 instance,
      KonaPaymentDataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void injectMobilePlatformDao(M2bTransactionServiceImpl2 instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}
