/*
 * Fills the mobilePlatformDao and konaPaymentDataProvider fields of a PaymentDaoHolder by direct
 * assignment. Each static method sets one field, so both must run before the instance has its
 * dependencies.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;


public final class SecondaryManagerMembersInjector {
  public static void injectMobilePlatformDao(
      PaymentDaoHolder instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectKonaPaymentDataProvider(
      PaymentDaoHolder instance, KonaPaymentDataProvider konaPaymentDataProvider) {
    instance.konaPaymentDataProvider = konaPaymentDataProvider;
  }
}
