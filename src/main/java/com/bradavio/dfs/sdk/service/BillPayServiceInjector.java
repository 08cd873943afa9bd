package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

/**
 * Assigns BillPayService's three fields directly, so those fields must stay accessible from this
 * package.
 */
public final class BillPayServiceInjector implements MembersInjector<BillPayService> {
  public static void injectDfsTxDataProviderService(BillPayService instance,
      DfsTxDataService dfsTxDataProvider) {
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
