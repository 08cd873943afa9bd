/*
 * Fills the eight @Inject fields of PrePayTransactionService. Each field has its own Provider, and
 * injectMembers calls get() on every one and writes the result straight into the field. The static
 * inject methods set a single field from a value already in hand. Direct writes work because the
 * fields are package-private and this class shares their package. Nothing is checked for null;
 * whatever a provider or caller supplies is stored.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.service.replenishment.TransactionKeyReplenishmentService;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrePayTransactionServiceMembersInjector implements MembersInjector<PrePayTransactionService> {
  /**
   * There is one provider per target field, held for the life of the injector, so each
   * injectMembers call asks the providers again.
   */
  private final Provider<ServiceModelDao> serviceModelDaoProvider;

  private final Provider<MessageCodeToMessageConverterService> messageCodeConverterServiceProvider;

  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  private final Provider<RequestValidationService> requestValidationServiceProvider;

  private final Provider<WalletPropertiesDao> walletPropertiesDaoProvider;

  private final Provider<ServiceProfileDao> serviceProfileDaoProvider;

  private final Provider<ApduHandlerLoader> cardSelectionServiceProvider;

  private final Provider<TransactionKeyReplenishmentService> transactionKeyReplenishmentServiceProvider;

  /**
   * Takes the providers in the same order as the fields they feed. Every parameter has a distinct
   * type, so passing two of them in swapped order would not compile.
   */
  public PrePayTransactionServiceMembersInjector(
      Provider<ServiceModelDao> serviceModelDaoProvider,
      Provider<MessageCodeToMessageConverterService> messageCodeConverterServiceProvider,
      Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<RequestValidationService> requestValidationServiceProvider,
      Provider<WalletPropertiesDao> walletPropertiesDaoProvider,
      Provider<ServiceProfileDao> serviceProfileDaoProvider,
      Provider<ApduHandlerLoader> cardSelectionServiceProvider,
      Provider<TransactionKeyReplenishmentService> transactionKeyReplenishmentServiceProvider) {
    this.serviceModelDaoProvider = serviceModelDaoProvider;
    this.messageCodeConverterServiceProvider = messageCodeConverterServiceProvider;
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.requestValidationServiceProvider = requestValidationServiceProvider;
    this.walletPropertiesDaoProvider = walletPropertiesDaoProvider;
    this.serviceProfileDaoProvider = serviceProfileDaoProvider;
    this.cardSelectionServiceProvider = cardSelectionServiceProvider;
    this.transactionKeyReplenishmentServiceProvider = transactionKeyReplenishmentServiceProvider;
  }

  @Override
  public void injectMembers(PrePayTransactionService instance) {
    instance.serviceModelDao = serviceModelDaoProvider.get();
    instance.messageCodeConverterService = messageCodeConverterServiceProvider.get();
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
    instance.requestValidationService = requestValidationServiceProvider.get();
    instance.walletPropertiesDao = walletPropertiesDaoProvider.get();
    instance.serviceProfileDao = serviceProfileDaoProvider.get();
    instance.cardSelectionService = cardSelectionServiceProvider.get();
    instance.transactionKeyReplenishmentService = transactionKeyReplenishmentServiceProvider.get();
  }

  /**
   * Sets serviceModelDao alone, leaving the other fields as they were.
   */
  public static void injectServiceModelDao(PrePayTransactionService instance,
      ServiceModelDao serviceModelDao) {
    instance.serviceModelDao = serviceModelDao;
  }

  /**
   * Sets messageCodeConverterService only.
   */
  public static void injectMessageCodeToMessageConverterService(PrePayTransactionService instance,
      MessageCodeToMessageConverterService messageCodeConverterService) {
    instance.messageCodeConverterService = messageCodeConverterService;
  }

  /**
   * Sets mobilePlatformDao only.
   */
  public static void injectMobilePlatformDao(PrePayTransactionService instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  /**
   * Sets requestValidationService only.
   */
  public static void injectRequestValidationService(PrePayTransactionService instance,
      RequestValidationService requestValidationService) {
    instance.requestValidationService = requestValidationService;
  }

  /**
   * Sets walletPropertiesDao, the one field with no counterpart in the wallet injector.
   */
  public static void injectWalletPropertiesDao(PrePayTransactionService instance,
      WalletPropertiesDao walletPropertiesDao) {
    instance.walletPropertiesDao = walletPropertiesDao;
  }

  /**
   * Sets serviceProfileDao only.
   */
  public static void injectServiceProfileDao(PrePayTransactionService instance,
      ServiceProfileDao serviceProfileDao) {
    instance.serviceProfileDao = serviceProfileDao;
  }

  /**
   * Writes the cardSelectionService field.
   */
  public static void injectDefaultCardSelectionService(PrePayTransactionService instance,
      ApduHandlerLoader cardSelectionService) {
    instance.cardSelectionService = cardSelectionService;
  }

  /**
   * Sets transactionKeyReplenishmentService only.
   */
  public static void injectTransactionKeyReplenishmentService(PrePayTransactionService instance,
      TransactionKeyReplenishmentService transactionKeyReplenishmentService) {
    instance.transactionKeyReplenishmentService = transactionKeyReplenishmentService;
  }
}
