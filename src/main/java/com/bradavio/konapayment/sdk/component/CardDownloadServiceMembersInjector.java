/*
 * Static setters that fill each @Inject field of CardDownloadService, one method per field. Each
 * one casts the Object instance to CardDownloadService and assigns the field directly. That works
 * only because those fields are package-private and this class is in the same package.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.json.JsonProcessor;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.MessagingService;
import com.bradavio.konapayment.sdk.service.contract.RemoteManagementService;
import com.bradavio.konapayment.sdk.service.contract.WalletInformationService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;


/**
 * Has only static methods and keeps no state. The instance parameter is typed Object, so passing
 * anything other than a CardDownloadService fails with ClassCastException at the cast.
 */
public final class CardDownloadServiceMembersInjector {
  /**
   * Sets the processor that parses downloaded card profiles; a download response cannot be mapped
   * before this field is set.
   */
  public static void injectJsonProcessor(Object instance, JsonProcessor jsonProcessor) {
    ((CardDownloadService) instance).jsonProcessor = jsonProcessor;
  }

  public static void injectMessageCodeToMessageConverterService(Object instance,
      MessageCodeToMessageConverterService messageCodeToMessageConverterService) {
    ((CardDownloadService) instance).messageCodeToMessageConverterService =
        messageCodeToMessageConverterService;
  }

  public static void injectMessagingService(Object instance, MessagingService messagingService) {
    ((CardDownloadService) instance).messagingService = messagingService;
  }

  public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
    ((CardDownloadService) instance).mobilePlatformDao = mobilePlatformDao;
  }

  /**
   * Sets the source of the par used by downloadDfsPaymentCard.
   */
  public static void injectOldCardInfoDao(Object instance, OldCardInfoDao oldCardInfoDao) {
    ((CardDownloadService) instance).oldCardInfoDao = oldCardInfoDao;
  }

  /**
   * Sets the service that stores card profiles and transaction keys after a download.
   */
  public static void injectRemoteManagementService(Object instance,
      RemoteManagementService remoteManagementService) {
    ((CardDownloadService) instance).remoteManagementService = remoteManagementService;
  }

  public static void injectRequestValidationService(Object instance,
      RequestValidationService requestValidationService) {
    ((CardDownloadService) instance).requestValidationService = requestValidationService;
  }

  public static void injectServiceModelDao(Object instance, ServiceModelDao serviceModelDao) {
    ((CardDownloadService) instance).serviceModelDao = serviceModelDao;
  }

  public static void injectServiceProfileDao(Object instance,
      ServiceProfileDao serviceProfileDao) {
    ((CardDownloadService) instance).serviceProfileDao = serviceProfileDao;
  }

  public static void injectUserInfoDao(Object instance, UserInfoDao userInfoDao) {
    ((CardDownloadService) instance).userInfoDao = userInfoDao;
  }

  public static void injectWalletInformationService(Object instance,
      WalletInformationService walletInformationService) {
    ((CardDownloadService) instance).walletInformationService = walletInformationService;
  }

  /**
   * Sets the source of the mpaId; without it both download methods fail at the point where they
   * read the mpaId.
   */
  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((CardDownloadService) instance).walletPropertiesDao = walletPropertiesDao;
  }
}
