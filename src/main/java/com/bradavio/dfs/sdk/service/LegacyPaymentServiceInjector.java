/*
 * Static setters for CheckOtpServiceImpl. injectKonaPaymentDataProvider writes the
 * paymentDataProvider field and injectMobilePlatformDao writes the platformDao field, each
 * replacing the current value.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;


public final class LegacyPaymentServiceInjector {
  public static void injectKonaPaymentDataProvider(CheckOtpServiceImpl instance,
      KonaPaymentDataProvider konaPaymentDataProvider) {
    instance.paymentDataProvider = konaPaymentDataProvider;
  }

  public static void injectMobilePlatformDao(CheckOtpServiceImpl instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.platformDao = mobilePlatformDao;
  }
}
