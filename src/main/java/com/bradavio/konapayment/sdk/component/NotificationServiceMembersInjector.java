/*
 * Static setters that assign each @Inject field of NotificationService by casting the Object
 * instance and writing its package-private field directly. An argument that is not a
 * NotificationService fails with ClassCastException.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.NotificationQueueDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.json.JsonProcessor;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.contract.MessagingService;


/**
 * Holds one static method per injected field, six in all, and keeps no state of its own.
 */
public final class NotificationServiceMembersInjector {
  public static void injectJsonProcessor(Object instance, JsonProcessor jsonProcessor) {
    ((NotificationService) instance).jsonProcessor = jsonProcessor;
  }

  public static void injectMessagingService(Object instance, MessagingService messagingService) {
    ((NotificationService) instance).messagingService = messagingService;
  }

  public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
    ((NotificationService) instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectNotificationQueueDao(Object instance,
      NotificationQueueDao notificationQueueDao) {
    ((NotificationService) instance).notificationQueueDao = notificationQueueDao;
  }

  public static void injectUserInfoDao(Object instance, UserInfoDao userInfoDao) {
    ((NotificationService) instance).userInfoDao = userInfoDao;
  }

  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((NotificationService) instance).walletPropertiesDao = walletPropertiesDao;
  }
}
