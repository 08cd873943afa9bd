/*
 * Static setters that assign each of the five @Inject fields of TransactionLogInquiryService by
 * casting the Object instance and writing its package-private field directly.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionLogDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;


/**
 * An instance of the wrong type fails with ClassCastException at the cast.
 */
public final class TransactionLogInquiryServiceMembersInjector {
  public static void injectMessageCodeToMessageConverterService(Object instance,
      MessageCodeToMessageConverterService messageCodeToMessageConverterService) {
    ((TransactionLogInquiryService) instance).messageCodeToMessageConverterService =
        messageCodeToMessageConverterService;
  }

  /**
   * Sets the DAO that carries the JSON request of inquiryDfsTransactionLog; until this runs, an
   * inquiry cannot reach the platform.
   */
  public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
    ((TransactionLogInquiryService) instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectOldCardInfoDao(Object instance, OldCardInfoDao oldCardInfoDao) {
    ((TransactionLogInquiryService) instance).oldCardInfoDao = oldCardInfoDao;
  }

  public static void injectTransactionLogDao(Object instance,
      TransactionLogDao transactionLogDao) {
    ((TransactionLogInquiryService) instance).transactionLogDao = transactionLogDao;
  }

  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((TransactionLogInquiryService) instance).walletPropertiesDao = walletPropertiesDao;
  }
}
