/*
 * Static setters that write Dmo2Service2's three package-private injected fields directly. Each
 * call replaces the current value, and performDmo2 uses all three.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;


public final class Dmo2ServiceInjector {
  public static void injectDfsTxDataProviderService(Dmo2Service2 instance,
      TxDataGenerator dfsTxDataProvider) {
    instance.dfsTxDataProvider = dfsTxDataProvider;
  }

  public static void injectJsonService(Dmo2Service2 instance,
      JsonService jsonService) {
    instance.jsonService = jsonService;
  }

  public static void injectMobilePlatformDao(Dmo2Service2 instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}
