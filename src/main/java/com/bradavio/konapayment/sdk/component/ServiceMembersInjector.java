/*
 * Static setters that cast an Object to WalletInitializer and assign one of its injected fields
 * each. Parameter names often differ from the field they fill: the JsonProcessor goes into
 * sdkPreferences and the WalletInformationService into cardManager. A change should therefore
 * follow the assignment rather than the method name. Passing any other object type fails with
 * ClassCastException.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.fcm.FcmRnsStore;
import com.bradavio.konapayment.sdk.json.JsonProcessor;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.CsrGenerator;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.MobileDeviceInfoService;
import com.bradavio.konapayment.sdk.service.contract.RnsMessageProvider;
import com.bradavio.konapayment.sdk.service.contract.WalletInformationService;


import javax.inject.Named;

public final class ServiceMembersInjector {
  public static void injectJsonProcessor(Object instance, JsonProcessor sdkPreferences) {
    ((WalletInitializer) instance).sdkPreferences = sdkPreferences;
  }

  /**
   * The message converter is stored in the sdkHelper field.
   */
  public static void injectMessageCodeToMessageConverterService(Object instance,
      MessageCodeToMessageConverterService sdkHelper) {
    ((WalletInitializer) instance).sdkHelper = sdkHelper;
  }

  /**
   * The device info service is stored in the deviceInfoProvider field.
   */
  public static void injectMobileDeviceInfoService(Object instance,
      MobileDeviceInfoService deviceInfoProvider) {
    ((WalletInitializer) instance).deviceInfoProvider = deviceInfoProvider;
  }

  public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
    ((WalletInitializer) instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectOldCardInfoDao(Object instance, OldCardInfoDao oldCardInfoDao) {
    ((WalletInitializer) instance).oldCardInfoDao = oldCardInfoDao;
  }

  public static void injectSeModelDao(Object instance, SeModelDao seModelDao) {
    ((WalletInitializer) instance).seModelDao = seModelDao;
  }

  public static void injectServiceModelDao(Object instance, ServiceModelDao serviceModelDao) {
    ((WalletInitializer) instance).serviceModelDao = serviceModelDao;
  }

  public static void injectUserInfoDao(Object instance, UserInfoDao userInfoDao) {
    ((WalletInitializer) instance).userInfoDao = userInfoDao;
  }

  /**
   * Carries the softSeCsr name; the given CsrGenerator is stored in the csrGenerator field.
   */
  @Named("softSeCsr")
  public static void injectCsrGeneratorService(Object instance, CsrGenerator csrGeneratorService) {
    ((WalletInitializer) instance).csrGenerator = csrGeneratorService;
  }

  /**
   * The FcmRnsStore is stored in the fcmRnsStore field.
   */
  public static void injectRnsIdUpdateService(Object instance, FcmRnsStore fcmRnsIdUpdateService) {
    ((WalletInitializer) instance).fcmRnsStore = fcmRnsIdUpdateService;
  }

  /**
   * The RnsMessageProvider is stored in rnsTopicManager, so WalletInitializer refers to it by that
   * name.
   */
  public static void injectRnsMessageProviderService(Object instance,
      RnsMessageProvider rnsMessageProviderService) {
    ((WalletInitializer) instance).rnsTopicManager = rnsMessageProviderService;
  }

  /**
   * The WalletInformationService is stored in the cardManager field.
   */
  public static void injectWalletInformationService(Object instance, WalletInformationService walletInformationService) {
    ((WalletInitializer) instance).cardManager = walletInformationService;
  }

  /**
   * Writes the same field name as on WalletInitializer, with no renaming.
   */
  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((WalletInitializer) instance).walletPropertiesDao = walletPropertiesDao;
  }
}
