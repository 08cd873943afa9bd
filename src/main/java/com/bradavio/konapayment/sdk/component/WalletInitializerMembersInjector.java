/*
 * Static setters that cast an Object to WalletInitializer2, not WalletInitializer, and each assign
 * one of its four injected fields: the message converter, the mobile platform DAO, the user info
 * DAO and the wallet properties DAO. Any other object type fails with ClassCastException, and the
 * field names here must track WalletInitializer2.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;


public final class WalletInitializerMembersInjector {
  public static void injectMessageCodeToMessageConverterService(Object instance,
      MessageCodeToMessageConverterService messageCodeToMessageConverterService) {
    ((WalletInitializer2) instance).messageCodeToMessageConverterService =
        messageCodeToMessageConverterService;
  }

  public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
    ((WalletInitializer2) instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectUserInfoDao(Object instance, UserInfoDao userInfoDao) {
    ((WalletInitializer2) instance).userInfoDao = userInfoDao;
  }

  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((WalletInitializer2) instance).walletPropertiesDao = walletPropertiesDao;
  }
}
