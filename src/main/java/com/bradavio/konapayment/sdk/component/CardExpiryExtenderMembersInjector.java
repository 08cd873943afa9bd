/*
 * Dagger MembersInjector for CardExpiryExtender. It keeps one Provider per injected field and, in
 * injectMembers, takes a value from each provider and assigns it to the matching package-visible
 * field. The static inject methods set a single field on an Object cast to CardExpiryExtender, so
 * passing any other type throws ClassCastException. Providers are fixed at construction, and each
 * injection calls get again, so whether instances are shared depends on the providers themselves.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.ConnectedCardSeServiceMappingDao;
import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.json.JsonProcessor;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.TransactionDataGeneratorService;
import com.bradavio.konapayment.sdk.service.replenishment.TransactionKeyReplenishmentService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CardExpiryExtenderMembersInjector implements MembersInjector<CardExpiryExtender> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  private final Provider<TransactionDataGeneratorService> transactionDataGeneratorServiceProvider;

  private final Provider<WalletPropertiesDao> walletPropertiesDaoProvider;

  private final Provider<ConnectedCardSeServiceMappingDao> connectedCardSeServiceMappingDaoProvider;

  private final Provider<MessageCodeToMessageConverterService> messageCodeToMessageConverterServiceProvider;

  private final Provider<JsonProcessor> jsonProcessorProvider;

  private final Provider<ServiceProfileDao> serviceProfileDaoProvider;

  private final Provider<TransactionKeyReplenishmentService> transactionKeyReplenishmentServiceProvider;

  private final Provider<ServiceModelDao> serviceModelDaoProvider;

  private final Provider<OldCardInfoDao> oldCardInfoDaoProvider;

  /**
   * The constructor only stores the providers and calls no get, so dependencies are resolved when
   * injectMembers runs, not when the injector is built. Argument order must follow the parameter
   * list, because several parameters could be confused by position alone.
   */
  public CardExpiryExtenderMembersInjector(
      Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<TransactionDataGeneratorService> transactionDataGeneratorServiceProvider,
      Provider<WalletPropertiesDao> walletPropertiesDaoProvider,
      Provider<ConnectedCardSeServiceMappingDao> connectedCardSeServiceMappingDaoProvider,
      Provider<MessageCodeToMessageConverterService> messageCodeToMessageConverterServiceProvider,
      Provider<JsonProcessor> jsonProcessorProvider,
      Provider<ServiceProfileDao> serviceProfileDaoProvider,
      Provider<TransactionKeyReplenishmentService> transactionKeyReplenishmentServiceProvider,
      Provider<ServiceModelDao> serviceModelDaoProvider,
      Provider<OldCardInfoDao> oldCardInfoDaoProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.transactionDataGeneratorServiceProvider = transactionDataGeneratorServiceProvider;
    this.walletPropertiesDaoProvider = walletPropertiesDaoProvider;
    this.connectedCardSeServiceMappingDaoProvider = connectedCardSeServiceMappingDaoProvider;
    this.messageCodeToMessageConverterServiceProvider = messageCodeToMessageConverterServiceProvider;
    this.jsonProcessorProvider = jsonProcessorProvider;
    this.serviceProfileDaoProvider = serviceProfileDaoProvider;
    this.transactionKeyReplenishmentServiceProvider = transactionKeyReplenishmentServiceProvider;
    this.serviceModelDaoProvider = serviceModelDaoProvider;
    this.oldCardInfoDaoProvider = oldCardInfoDaoProvider;
  }

  /**
   * Fills all ten fields of an existing instance. This is an alternative to setupComponent, which
   * injects through the built SDK component.
   */
  @Override
  public void injectMembers(CardExpiryExtender instance) {
    // Assignments run in field-declaration order with one get per provider per call. If a provider
    // throws, the fields after it keep their previous values.
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
    instance.transactionDataGeneratorService = transactionDataGeneratorServiceProvider.get();
    instance.walletPropertiesDao = walletPropertiesDaoProvider.get();
    instance.connectedCardSeServiceMappingDao = connectedCardSeServiceMappingDaoProvider.get();
    instance.messageCodeToMessageConverterService = messageCodeToMessageConverterServiceProvider.get();
    instance.jsonProcessor = jsonProcessorProvider.get();
    instance.serviceProfileDao = serviceProfileDaoProvider.get();
    instance.transactionKeyReplenishmentService = transactionKeyReplenishmentServiceProvider.get();
    instance.serviceModelDao = serviceModelDaoProvider.get();
    instance.oldCardInfoDao = oldCardInfoDaoProvider.get();
  }

  /**
   * The static setters cast the Object argument and assign the value as given. A null value simply
   * clears the field, and a wrong instance type fails at the cast.
   */
  public static void injectMobilePlatformDao(Object instance,
      MobilePlatformDao mobilePlatformDao) {
    ((CardExpiryExtender) instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectTransactionDataGeneratorService(Object instance,
      TransactionDataGeneratorService transactionDataGeneratorService) {
    ((CardExpiryExtender) instance).transactionDataGeneratorService = transactionDataGeneratorService;
  }

  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((CardExpiryExtender) instance).walletPropertiesDao = walletPropertiesDao;
  }

  public static void injectConnectedCardSeServiceMappingDao(Object instance,
      ConnectedCardSeServiceMappingDao connectedCardSeServiceMappingDao) {
    ((CardExpiryExtender) instance).connectedCardSeServiceMappingDao = connectedCardSeServiceMappingDao;
  }

  public static void injectMessageCodeToMessageConverterService(Object instance,
      MessageCodeToMessageConverterService messageCodeToMessageConverterService) {
    ((CardExpiryExtender) instance).messageCodeToMessageConverterService = messageCodeToMessageConverterService;
  }

  /**
   * Sets only jsonProcessor; the other fields are untouched.
   */
  public static void injectJsonProcessor(Object instance, JsonProcessor jsonProcessor) {
    ((CardExpiryExtender) instance).jsonProcessor = jsonProcessor;
  }

  public static void injectServiceProfileDao(Object instance,
      ServiceProfileDao serviceProfileDao) {
    ((CardExpiryExtender) instance).serviceProfileDao = serviceProfileDao;
  }

  public static void injectTransactionKeyReplenishmentService(Object instance,
      TransactionKeyReplenishmentService transactionKeyReplenishmentService) {
    ((CardExpiryExtender) instance).transactionKeyReplenishmentService = transactionKeyReplenishmentService;
  }

  /**
   * Sets only serviceModelDao, which the extension path reads and writes card life data through.
   */
  public static void injectServiceModelDao(Object instance, ServiceModelDao serviceModelDao) {
    ((CardExpiryExtender) instance).serviceModelDao = serviceModelDao;
  }

  /**
   * Sets only oldCardInfoDao, the source for the previous-device expiry check.
   */
  public static void injectOldCardInfoDao(Object instance, OldCardInfoDao oldCardInfoDao) {
    ((CardExpiryExtender) instance).oldCardInfoDao = oldCardInfoDao;
  }
}
