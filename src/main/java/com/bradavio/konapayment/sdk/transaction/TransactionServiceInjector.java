/*
 * Writes TransactionService's injected fields from a parent KonaPaymentComponent. injectMembers
 * fetches seven dependencies, rejects any null with NullPointerException and assigns each one
 * through a static setter. DaggerTransactionComponent also calls the same setters directly. The
 * setters write package-private fields, so callers must be in this package, and they store null
 * without checking.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.replenishment.TransactionKeyReplenishmentService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

/**
 * Injects the dependencies of {@link TransactionService}.
 */
public final class TransactionServiceInjector
    implements MembersInjector<TransactionService> {
  /**
   * Held for injectMembers, which asks it again on every call, so nothing is cached.
   */
  private final KonaPaymentComponent konaPaymentComponent;

  public TransactionServiceInjector(KonaPaymentComponent konaPaymentComponent) {
    this.konaPaymentComponent = konaPaymentComponent;
  }

  /**
   * Each getter is checked and assigned before the next is called, so a null from a later one
   * throws after earlier fields are already set. The order matches DaggerTransactionComponent's.
   */
  @Override public void injectMembers(TransactionService instance) {
    injectDefaultCardSelectionService(instance,
            Preconditions.checkNotNull(konaPaymentComponent.getDefaultCardSelectionService(), "Cannot return null from a non-@Nullable component method"));

    injectMobilePlatformDao(instance,
            Preconditions.checkNotNull(konaPaymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
    injectServiceProfileDao(instance,
            Preconditions.checkNotNull(konaPaymentComponent.getServiceProfileDao(), "Cannot return null from a non-@Nullable component method"));
    injectMessageCodeToMessageConverterService(instance,
            Preconditions.checkNotNull(konaPaymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
    injectRequestValidationService(instance,
            Preconditions.checkNotNull(konaPaymentComponent.getRequestValidationService(), "Cannot return null from a non-@Nullable component method"));
    injectServiceModelDao(instance,
            Preconditions.checkNotNull(konaPaymentComponent.getServiceModelDao(), "Cannot return null from a non-@Nullable component method"));
    injectKeyReplenishmentService(instance,
            Preconditions.checkNotNull(konaPaymentComponent.getKeyReplenishmentService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Stores the loader in the apduHandlerLoader field, which initiateTransaction calls to load the
   * wallet handler.
   */
  public static void injectDefaultCardSelectionService(TransactionService instance, ApduHandlerLoader defaultCardSelectionService) {
    instance.apduHandlerLoader = defaultCardSelectionService;
  }

  public static void injectMobilePlatformDao(TransactionService instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  /**
   * Sets the DAO that initiateTransaction uses to delete the next key and to read and update the
   * ATC.
   */
  public static void injectServiceProfileDao(TransactionService instance, ServiceProfileDao serviceProfileDao) {
    instance.serviceProfileDao = serviceProfileDao;
  }

  public static void injectMessageCodeToMessageConverterService(TransactionService instance, MessageCodeToMessageConverterService messageCodeConverterService) {
    instance.messageCodeConverterService = messageCodeConverterService;
  }

  public static void injectRequestValidationService(TransactionService instance, RequestValidationService requestValidationService) {
    instance.requestValidationService = requestValidationService;
  }

  public static void injectServiceModelDao(TransactionService instance, ServiceModelDao serviceModelDao) {
    instance.serviceModelDao = serviceModelDao;
  }

  /**
   * Sets the service that initiateTransaction calls first to replenish keys. The private
   * replenishTransactionKey path goes through ServiceLocator instead.
   */
  public static void injectKeyReplenishmentService(TransactionService instance, TransactionKeyReplenishmentService keyReplenishmentService) {
    instance.keyReplenishmentService = keyReplenishmentService;
  }

}
