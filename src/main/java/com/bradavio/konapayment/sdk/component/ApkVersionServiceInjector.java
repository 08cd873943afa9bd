/*
 * Static setters that fill ApkVersionService's package-private injected fields from outside the
 * instance, one method per dependency. Each method casts the untyped instance to
 * ApkVersionService, so passing any other object throws ClassCastException. The argument is
 * assigned as given with no null check, so a null dependency is stored as null. The setters are
 * independent and may run in any order, and a field whose setter is never called stays null.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.MobileDeviceInfoService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;


public final class ApkVersionServiceInjector {

  /**
   * The assignment replaces whatever converter the field held before, including one set through
   * setupComponent.
   */
  public static void injectMessageCodeToMessageConverterService(Object instance,
      MessageCodeToMessageConverterService messageCodeToMessageConverterService) {
    ((ApkVersionService) instance).messageCodeToMessageConverterService =
        messageCodeToMessageConverterService;
  }

  public static void injectMobileDeviceInfoService(Object instance,
      MobileDeviceInfoService mobileDeviceInfoService) {
    ((ApkVersionService) instance).mobileDeviceInfoService = mobileDeviceInfoService;
  }

  public static void injectMobilePlatformDao(Object instance,
      MobilePlatformDao mobilePlatformDao) {
    ((ApkVersionService) instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectRequestValidationService(Object instance,
      RequestValidationService requestValidationService) {
    ((ApkVersionService) instance).requestValidationService = requestValidationService;
  }

  public static void injectSeModelDao(Object instance, SeModelDao seModelDao) {
    ((ApkVersionService) instance).seModelDao = seModelDao;
  }

  public static void injectServiceModelDao(Object instance,
      ServiceModelDao serviceModelDao) {
    ((ApkVersionService) instance).serviceModelDao = serviceModelDao;
  }

  public static void injectServiceProfileDao(Object instance,
      ServiceProfileDao serviceProfileDao) {
    ((ApkVersionService) instance).serviceProfileDao = serviceProfileDao;
  }

  public static void injectUserInfoDao(Object instance, UserInfoDao userInfoDao) {
    ((ApkVersionService) instance).userInfoDao = userInfoDao;
  }

  /**
   * setMinimumRequiredApkVersion reads from walletPropertiesDao, so this setter decides which
   * store that method updates.
   */
  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((ApkVersionService) instance).walletPropertiesDao = walletPropertiesDao;
  }
}
