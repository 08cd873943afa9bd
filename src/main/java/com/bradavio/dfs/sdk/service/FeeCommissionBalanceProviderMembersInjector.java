/*
 * Assigns the MobilePlatformDao directly to the package-private platformDao field of a
 * FeeCommissionBalanceProvider, so that field must stay package-visible.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;


public final class FeeCommissionBalanceProviderMembersInjector {
  public static void injectMobilePlatformDao(
      FeeCommissionBalanceProvider instance, MobilePlatformDao platformDao) {
    instance.platformDao = platformDao;
  }
}
