/*
 * Fills six collaborator fields of LoginServiceImpl from Dagger providers: the wallet properties
 * DAO, the mobile platform DAO, the RnsMessageProvider, the message-code converter, the mobile key
 * replenish service and the user info DAO. injectMembers takes one value from each provider, in
 * the order the constructor lists them. Each value goes to a static setter that casts the target
 * to LoginServiceImpl and writes the field directly.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.MobileKeyReplenishService;
import com.bradavio.konapayment.sdk.service.contract.RnsMessageProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WalletServiceMembersInjector implements MembersInjector<LoginServiceImpl> {
  private final Provider<WalletPropertiesDao> walletPropertiesDaoProvider;
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  /**
   * Supplies the RnsMessageProvider that is written to the field named rnsMessageProviderService.
   */
  private final Provider<RnsMessageProvider> rnsMessageProviderServiceProvider;
  private final Provider<MessageCodeToMessageConverterService> messageCodeToMessageConverterServiceProvider;
  private final Provider<MobileKeyReplenishService> mobileKeyReplenishServiceProvider;
  private final Provider<UserInfoDao> userInfoDaoProvider;

  /**
   * Only stores the six providers. Nothing is resolved until injectMembers runs, so creating the
   * injector does not touch the object graph.
   */
  public WalletServiceMembersInjector(Provider<WalletPropertiesDao> walletPropertiesDaoProvider, Provider<MobilePlatformDao> mobilePlatformDaoProvider, Provider<RnsMessageProvider> rnsMessageProviderServiceProvider, Provider<MessageCodeToMessageConverterService> messageCodeToMessageConverterServiceProvider, Provider<MobileKeyReplenishService> mobileKeyReplenishServiceProvider, Provider<UserInfoDao> userInfoDaoProvider) {
    this.walletPropertiesDaoProvider = walletPropertiesDaoProvider;
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.rnsMessageProviderServiceProvider = rnsMessageProviderServiceProvider;
    this.messageCodeToMessageConverterServiceProvider = messageCodeToMessageConverterServiceProvider;
    this.mobileKeyReplenishServiceProvider = mobileKeyReplenishServiceProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  @Override
  public void injectMembers(LoginServiceImpl instance) {
    // Each provider is queried once per call. Injecting the same LoginServiceImpl twice therefore
    // replaces every field with fresh provider values.
    injectWalletPropertiesDao(instance, walletPropertiesDaoProvider.get());injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());injectRnsMessageProviderService(instance, rnsMessageProviderServiceProvider.get());injectMessageCodeToMessageConverterService(instance, messageCodeToMessageConverterServiceProvider.get());injectMobileKeyReplenishService(instance, mobileKeyReplenishServiceProvider.get());injectUserInfoDao(instance, userInfoDaoProvider.get());
  }

  /**
   * The Object parameter is cast on every call. Passing anything other than a LoginServiceImpl
   * throws ClassCastException before the field is written.
   */
  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((LoginServiceImpl) instance).walletPropertiesDao = walletPropertiesDao;
  }

  public static void injectMobilePlatformDao(Object instance,
      MobilePlatformDao mobilePlatformDao) {
    ((LoginServiceImpl) instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectRnsMessageProviderService(Object instance,
      RnsMessageProvider rnsMessageProviderService) {
    ((LoginServiceImpl) instance).rnsMessageProviderService = rnsMessageProviderService;
  }

  /**
   * Stores the converter service in LoginServiceImpl's field of the same name.
   */
  public static void injectMessageCodeToMessageConverterService(Object instance,
      MessageCodeToMessageConverterService messageCodeToMessageConverterService) {
    ((LoginServiceImpl) instance).messageCodeToMessageConverterService = messageCodeToMessageConverterService;
  }

  public static void injectMobileKeyReplenishService(Object instance,
      MobileKeyReplenishService mobileKeyReplenishService) {
    ((LoginServiceImpl) instance).mobileKeyReplenishService = mobileKeyReplenishService;
  }

  /**
   * Runs last in injectMembers, so the user info DAO is set after all other fields.
   */
  public static void injectUserInfoDao(Object instance, UserInfoDao userInfoDao) {
    ((LoginServiceImpl) instance).userInfoDao = userInfoDao;
  }
}
