/*
 * Assigns PinServiceImpl's four collaborators from Dagger providers. injectMembers asks each
 * provider for one value, in the order wallet properties, mobile platform, user info,
 * transaction-key replenishment. It passes each value to a static setter that writes the
 * package-private field directly. The setters are typed to PinServiceImpl, so no cast is involved.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.replenishment.TransactionKeyReplenishmentService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PinServiceMembersInjector implements MembersInjector<PinServiceImpl> {
  private final Provider<WalletPropertiesDao> walletPropertiesDaoProvider;
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<UserInfoDao> userInfoDaoProvider;
  private final Provider<TransactionKeyReplenishmentService> transactionKeyReplenishmentServiceProvider;

  /**
   * The providers are only stored here. None is queried until injectMembers runs, so constructing
   * the injector resolves nothing.
   */
  public PinServiceMembersInjector(Provider<WalletPropertiesDao> walletPropertiesDaoProvider, Provider<MobilePlatformDao> mobilePlatformDaoProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<TransactionKeyReplenishmentService> transactionKeyReplenishmentServiceProvider) {
    this.walletPropertiesDaoProvider = walletPropertiesDaoProvider;
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.transactionKeyReplenishmentServiceProvider = transactionKeyReplenishmentServiceProvider;
  }

  @Override
  public void injectMembers(PinServiceImpl instance) {
    // Every call queries each provider again and overwrites fields that were set earlier.
    injectWalletPropertiesDao(instance, walletPropertiesDaoProvider.get());injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());injectUserInfoDao(instance, userInfoDaoProvider.get());injectTransactionKeyReplenishmentService(instance, transactionKeyReplenishmentServiceProvider.get());
  }

  /**
   * The setters do no null check, so a null from a provider is stored as is.
   */
  public static void injectWalletPropertiesDao(PinServiceImpl instance,
      WalletPropertiesDao walletPropertiesDao) {
    instance.walletPropertiesDao = walletPropertiesDao;
  }

  public static void injectMobilePlatformDao(PinServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectUserInfoDao(PinServiceImpl instance, UserInfoDao userInfoDao) {
    instance.userInfoDao = userInfoDao;
  }

  public static void injectTransactionKeyReplenishmentService(PinServiceImpl instance,
      TransactionKeyReplenishmentService transactionKeyReplenishmentService) {
    instance.transactionKeyReplenishmentService = transactionKeyReplenishmentService;
  }
}
