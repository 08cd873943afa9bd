package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

public final class FeeCommissionBalanceProviderMembersInjector implements MembersInjector<FeeCommissionBalanceProvider> {
  /**
   * Sets the only injected field; platformDao stays null until this runs.
   */
  public static void injectMobilePlatformDao(
      FeeCommissionBalanceProvider instance, MobilePlatformDao platformDao) {
    instance.platformDao = platformDao;
  }
}
