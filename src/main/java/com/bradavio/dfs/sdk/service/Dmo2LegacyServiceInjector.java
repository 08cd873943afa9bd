/*
 * Static setters for MerchantFavoritesService2 that write its dataProvider and mobilePlatformDao
 * fields directly. Each call replaces the value the field held before.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;


public final class Dmo2LegacyServiceInjector {
  public static void injectKonaPaymentDataProvider(MerchantFavoritesService2 instance,
      KonaPaymentDataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void injectMobilePlatformDao(MerchantFavoritesService2 instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}
