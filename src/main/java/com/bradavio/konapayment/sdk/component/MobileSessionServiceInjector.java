/*
 * Static setters that assign each of MobileSessionService's five injected fields from outside the
 * instance. Each casts the Object argument to MobileSessionService, so any other type throws
 * ClassCastException. The given value is stored unchecked, null included. The setters are
 * independent, and any setter not called leaves its field null.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;


public final class MobileSessionServiceInjector {

  public static void injectMessageCodeToMessageConverterService(Object instance,
      MessageCodeToMessageConverterService messageCodeToMessageConverterService) {
    ((MobileSessionService) instance).messageCodeToMessageConverterService =
        messageCodeToMessageConverterService;
  }

  public static void injectMobilePlatformDao(Object instance,
      MobilePlatformDao mobilePlatformDao) {
    ((MobileSessionService) instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectRequestValidationService(Object instance,
      RequestValidationService requestValidationService) {
    ((MobileSessionService) instance).requestValidationService = requestValidationService;
  }

  /**
   * Replaces the user info DAO held by the service instance and touches no other field.
   */
  public static void injectUserInfoDao(Object instance, UserInfoDao userInfoDao) {
    ((MobileSessionService) instance).userInfoDao = userInfoDao;
  }

  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((MobileSessionService) instance).walletPropertiesDao = walletPropertiesDao;
  }
}
