/*
 * Static setters for UserInfoServiceImpl that write its dataProvider and mobilePlatformDao fields
 * directly. Each call overwrites the current value.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;


public final class ProviderInjector {
  public static void injectKonaPaymentDataProvider(UserInfoServiceImpl instance,
      KonaPaymentDataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void injectMobilePlatformDao(UserInfoServiceImpl instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}
