/*
 * Dagger MembersInjector for DfsUserRegistrar. It stores five providers and, in injectMembers,
 * assigns one value from each to the matching package-visible field. The static inject methods set
 * one field at a time on an Object cast to DfsUserRegistrar, so any other type throws
 * ClassCastException.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.MobileDeviceInfoService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DfsUserRegistrarMembersInjector implements MembersInjector<DfsUserRegistrar> {
  private final Provider<WalletPropertiesDao> walletPropertiesDaoProvider;

  private final Provider<MobileDeviceInfoService> mobileDeviceInfoServiceProvider;

  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  private final Provider<MessageCodeToMessageConverterService> messageCodeToMessageConverterServiceProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers calls get.
   */
  public DfsUserRegistrarMembersInjector(
      Provider<WalletPropertiesDao> walletPropertiesDaoProvider,
      Provider<MobileDeviceInfoService> mobileDeviceInfoServiceProvider,
      Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<MessageCodeToMessageConverterService> messageCodeToMessageConverterServiceProvider,
      Provider<UserInfoDao> userInfoDaoProvider) {
    this.walletPropertiesDaoProvider = walletPropertiesDaoProvider;
    this.mobileDeviceInfoServiceProvider = mobileDeviceInfoServiceProvider;
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.messageCodeToMessageConverterServiceProvider = messageCodeToMessageConverterServiceProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  /**
   * Fills all five injected fields of an existing DfsUserRegistrar. The registrationRequest field
   * is not touched.
   */
  @Override
  public void injectMembers(DfsUserRegistrar instance) {
    // Each call takes a fresh get from every provider in declaration order. An exception stops
    // assignment of the remaining fields.
    instance.walletPropertiesDao = walletPropertiesDaoProvider.get();
    instance.mobileDeviceInfoService = mobileDeviceInfoServiceProvider.get();
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
    instance.messageCodeToMessageConverterService = messageCodeToMessageConverterServiceProvider.get();
    instance.userInfoDao = userInfoDaoProvider.get();
  }

  /**
   * The static setters assign exactly the value given, null included, after casting the target.
   */
  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((DfsUserRegistrar) instance).walletPropertiesDao = walletPropertiesDao;
  }

  public static void injectMobileDeviceInfoService(Object instance,
      MobileDeviceInfoService mobileDeviceInfoService) {
    ((DfsUserRegistrar) instance).mobileDeviceInfoService = mobileDeviceInfoService;
  }

  public static void injectMobilePlatformDao(Object instance,
      MobilePlatformDao mobilePlatformDao) {
    ((DfsUserRegistrar) instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectMessageCodeToMessageConverterService(Object instance,
      MessageCodeToMessageConverterService messageCodeToMessageConverterService) {
    ((DfsUserRegistrar) instance).messageCodeToMessageConverterService = messageCodeToMessageConverterService;
  }

  public static void injectUserInfoDao(Object instance, UserInfoDao userInfoDao) {
    ((DfsUserRegistrar) instance).userInfoDao = userInfoDao;
  }
}
