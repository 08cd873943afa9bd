/*
 * Fills the seven @Inject fields of WalletTransactionService the same way the prepay injector
 * does. There is a Provider per field, and injectMembers pulls from every provider into the
 * package-private fields. Static methods set one field from a given value. There is no
 * WalletPropertiesDao provider, matching the fields that class declares. Values are stored without
 * null checks.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.service.replenishment.TransactionKeyReplenishmentService;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletTransactionServiceMembersInjector implements MembersInjector<WalletTransactionService> {
  /**
   * Providers are kept for the injector's lifetime, so repeated injectMembers calls ask each of
   * them again.
   */
  private final Provider<ServiceModelDao> serviceModelDaoProvider;

  private final Provider<MessageCodeToMessageConverterService> messageCodeConverterServiceProvider;

  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  private final Provider<RequestValidationService> requestValidationServiceProvider;

  private final Provider<ServiceProfileDao> serviceProfileDaoProvider;

  private final Provider<ApduHandlerLoader> cardSelectionServiceProvider;

  private final Provider<TransactionKeyReplenishmentService> transactionKeyReplenishmentServiceProvider;

  /**
   * Parameter order matches field order. All seven types differ, so passing two of them in swapped
   * order fails to compile.
   */
  public WalletTransactionServiceMembersInjector(
      Provider<ServiceModelDao> serviceModelDaoProvider,
      Provider<MessageCodeToMessageConverterService> messageCodeConverterServiceProvider,
      Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<RequestValidationService> requestValidationServiceProvider,
      Provider<ServiceProfileDao> serviceProfileDaoProvider,
      Provider<ApduHandlerLoader> cardSelectionServiceProvider,
      Provider<TransactionKeyReplenishmentService> transactionKeyReplenishmentServiceProvider) {
    this.serviceModelDaoProvider = serviceModelDaoProvider;
    this.messageCodeConverterServiceProvider = messageCodeConverterServiceProvider;
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.requestValidationServiceProvider = requestValidationServiceProvider;
    this.serviceProfileDaoProvider = serviceProfileDaoProvider;
    this.cardSelectionServiceProvider = cardSelectionServiceProvider;
    this.transactionKeyReplenishmentServiceProvider = transactionKeyReplenishmentServiceProvider;
  }

  @Override
  public void injectMembers(WalletTransactionService instance) {
    instance.serviceModelDao = serviceModelDaoProvider.get();
    instance.messageCodeConverterService = messageCodeConverterServiceProvider.get();
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
    instance.requestValidationService = requestValidationServiceProvider.get();
    instance.serviceProfileDao = serviceProfileDaoProvider.get();
    instance.cardSelectionService = cardSelectionServiceProvider.get();
    instance.transactionKeyReplenishmentService = transactionKeyReplenishmentServiceProvider.get();
  }

  /**
   * Sets serviceModelDao alone, leaving the other fields untouched.
   */
  public static void injectServiceModelDao(WalletTransactionService instance,
      ServiceModelDao serviceModelDao) {
    instance.serviceModelDao = serviceModelDao;
  }

  /**
   * Sets messageCodeConverterService only.
   */
  public static void injectMessageCodeToMessageConverterService(
      WalletTransactionService instance,
      MessageCodeToMessageConverterService messageCodeConverterService) {
    instance.messageCodeConverterService = messageCodeConverterService;
  }

  /**
   * Sets mobilePlatformDao only.
   */
  public static void injectMobilePlatformDao(WalletTransactionService instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  /**
   * Sets requestValidationService only.
   */
  public static void injectRequestValidationService(WalletTransactionService instance,
      RequestValidationService requestValidationService) {
    instance.requestValidationService = requestValidationService;
  }

  /**
   * Sets serviceProfileDao only.
   */
  public static void injectServiceProfileDao(WalletTransactionService instance,
      ServiceProfileDao serviceProfileDao) {
    instance.serviceProfileDao = serviceProfileDao;
  }

  /**
   * Writes the cardSelectionService field.
   */
  public static void injectDefaultCardSelectionService(WalletTransactionService instance,
      ApduHandlerLoader cardSelectionService) {
    instance.cardSelectionService = cardSelectionService;
  }

  /**
   * Sets transactionKeyReplenishmentService only.
   */
  public static void injectTransactionKeyReplenishmentService(WalletTransactionService instance,
      TransactionKeyReplenishmentService transactionKeyReplenishmentService) {
    instance.transactionKeyReplenishmentService = transactionKeyReplenishmentService;
  }
}
