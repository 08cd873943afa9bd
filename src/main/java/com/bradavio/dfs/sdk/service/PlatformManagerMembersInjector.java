/*
 * Fills the mobilePlatformDao and konaPaymentDataProvider fields of a ChildAccountService by
 * direct assignment. Each static method sets one field, so both must be called to fully prepare an
 * instance.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;


public final class PlatformManagerMembersInjector {
  public static void injectMobilePlatformDao(
      ChildAccountService instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectKonaPaymentDataProvider(
      ChildAccountService instance, KonaPaymentDataProvider konaPaymentDataProvider) {
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }
}
