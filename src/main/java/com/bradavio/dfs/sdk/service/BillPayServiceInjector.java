/*
 * Static setters that write BillPayService's three package-private injected fields directly. Each
 * call overwrites the current value, and the service needs all three set before any method is
 * called.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;


public final class BillPayServiceInjector {
  public static void injectDfsTxDataProviderService(BillPayService instance,
      TxDataGenerator dfsTxDataProvider) {
    instance.dfsTxDataProvider = dfsTxDataProvider;
  }

  public static void injectJsonService(BillPayService instance,
      JsonService jsonService) {
    instance.jsonService = jsonService;
  }

  public static void injectMobilePlatformDao(BillPayService instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}
