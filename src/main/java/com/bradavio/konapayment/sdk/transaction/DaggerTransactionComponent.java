/*
 * Fills the injectable fields of the three transaction service types from a parent
 * KonaPaymentComponent. The builder must receive that parent before build. Each inject overload
 * then pulls seven dependencies from it, null-checks each one and writes it into the instance
 * through that service type's static injector methods. Nothing is cached here: every inject call
 * asks the parent again, so instances injected at different times get whatever the parent returns
 * at that moment. TransactionService reaches this through setupComponent, passing itself to
 * inject.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.replenishment.TransactionKeyReplenishmentService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;

import dagger.internal.Preconditions;

/**
 * Transaction component that fills the transaction services with the dependencies provided by the
 * {@link KonaPaymentComponent}.
 */
public final class DaggerTransactionComponent implements TransactionComponent {
  /**
   * The only state. It is set once by the private constructor from the builder and read on every
   * injection.
   */
  private final KonaPaymentComponent konaPaymentComponent;

  /**
   * Each dependency is fetched, checked, then assigned before the next is fetched. A null from a
   * later getter therefore throws NullPointerException with the message shown after the earlier
   * fields are already set, leaving the instance partly injected. The order is loader, mobile
   * platform DAO, profile DAO, message converter, validation service, service model DAO, key
   * replenishment service.
   */
  private TransactionService injectTransactionService(TransactionService instance) {
    // The loader comes from the parent's default card selection getter and lands in
    // TransactionService's apduHandlerLoader field.
    ApduHandlerLoader defaultCardSelectionService = konaPaymentComponent.getDefaultCardSelectionService();
    Preconditions.checkNotNull(defaultCardSelectionService,
        "Cannot return null from a non-@Nullable component method");
    TransactionServiceInjector.injectDefaultCardSelectionService(instance, defaultCardSelectionService);
    MobilePlatformDao mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
    Preconditions.checkNotNull(mobilePlatformDao, "Cannot return null from a non-@Nullable component method");
    TransactionServiceInjector.injectMobilePlatformDao(instance, mobilePlatformDao);
    ServiceProfileDao serviceProfileDao = konaPaymentComponent.getServiceProfileDao();
    Preconditions.checkNotNull(serviceProfileDao, "Cannot return null from a non-@Nullable component method");
    TransactionServiceInjector.injectServiceProfileDao(instance, serviceProfileDao);
    MessageCodeToMessageConverterService messageCodeToMessageConverterService =
        konaPaymentComponent.getMessageCodeToMessageConverterService();
    Preconditions.checkNotNull(messageCodeToMessageConverterService,
        "Cannot return null from a non-@Nullable component method");
    TransactionServiceInjector.injectMessageCodeToMessageConverterService(instance,
        messageCodeToMessageConverterService);
    RequestValidationService requestValidationService = konaPaymentComponent.getRequestValidationService();
    Preconditions.checkNotNull(requestValidationService, "Cannot return null from a non-@Nullable component method");
    TransactionServiceInjector.injectRequestValidationService(instance, requestValidationService);
    ServiceModelDao serviceModelDao = konaPaymentComponent.getServiceModelDao();
    Preconditions.checkNotNull(serviceModelDao, "Cannot return null from a non-@Nullable component method");
    TransactionServiceInjector.injectServiceModelDao(instance, serviceModelDao);
    // This is the service initiateTransaction calls before loading the handler.
    TransactionKeyReplenishmentService keyReplenishmentService = konaPaymentComponent.getKeyReplenishmentService();
    Preconditions.checkNotNull(keyReplenishmentService, "Cannot return null from a non-@Nullable component method");
    TransactionServiceInjector.injectKeyReplenishmentService(instance, keyReplenishmentService);
    // The inject overload ignores this return value; it is the same object that was passed in.
    return instance;
  }

  /**
   * Takes the same seven dependencies in the same fetch, check and assign order as for
   * TransactionService. They are written through the wallet service's own injector class, whose
   * key replenishment setter has a longer name.
   */
  private WalletTransactionService injectWalletTransactionService(WalletTransactionService instance) {
    ApduHandlerLoader defaultCardSelectionService = konaPaymentComponent.getDefaultCardSelectionService();
    Preconditions.checkNotNull(defaultCardSelectionService,
        "Cannot return null from a non-@Nullable component method");
    WalletTransactionServiceMembersInjector.injectDefaultCardSelectionService(instance, defaultCardSelectionService);
    MobilePlatformDao mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
    Preconditions.checkNotNull(mobilePlatformDao, "Cannot return null from a non-@Nullable component method");
    WalletTransactionServiceMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao);
    ServiceProfileDao serviceProfileDao = konaPaymentComponent.getServiceProfileDao();
    Preconditions.checkNotNull(serviceProfileDao, "Cannot return null from a non-@Nullable component method");
    WalletTransactionServiceMembersInjector.injectServiceProfileDao(instance, serviceProfileDao);
    MessageCodeToMessageConverterService messageCodeToMessageConverterService =
        konaPaymentComponent.getMessageCodeToMessageConverterService();
    Preconditions.checkNotNull(messageCodeToMessageConverterService,
        "Cannot return null from a non-@Nullable component method");
    WalletTransactionServiceMembersInjector.injectMessageCodeToMessageConverterService(instance,
        messageCodeToMessageConverterService);
    RequestValidationService requestValidationService = konaPaymentComponent.getRequestValidationService();
    Preconditions.checkNotNull(requestValidationService, "Cannot return null from a non-@Nullable component method");
    WalletTransactionServiceMembersInjector.injectRequestValidationService(instance, requestValidationService);
    ServiceModelDao serviceModelDao = konaPaymentComponent.getServiceModelDao();
    Preconditions.checkNotNull(serviceModelDao, "Cannot return null from a non-@Nullable component method");
    WalletTransactionServiceMembersInjector.injectServiceModelDao(instance, serviceModelDao);
    TransactionKeyReplenishmentService keyReplenishmentService = konaPaymentComponent.getKeyReplenishmentService();
    Preconditions.checkNotNull(keyReplenishmentService, "Cannot return null from a non-@Nullable component method");
    WalletTransactionServiceMembersInjector.injectTransactionKeyReplenishmentService(instance, keyReplenishmentService);
    return instance;
  }

  /**
   * The builder constructor is private, so this is the only way to get a builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mirrors the other two injectors for the prepay service, using its own injector class with the
   * same order and null checks.
   */
  private PrePayTransactionService injectPrePayTransactionService(PrePayTransactionService instance) {
    ApduHandlerLoader defaultCardSelectionService = konaPaymentComponent.getDefaultCardSelectionService();
    Preconditions.checkNotNull(defaultCardSelectionService,
        "Cannot return null from a non-@Nullable component method");
    PrePayTransactionServiceMembersInjector.injectDefaultCardSelectionService(instance, defaultCardSelectionService);
    MobilePlatformDao mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
    Preconditions.checkNotNull(mobilePlatformDao, "Cannot return null from a non-@Nullable component method");
    PrePayTransactionServiceMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao);
    ServiceProfileDao serviceProfileDao = konaPaymentComponent.getServiceProfileDao();
    Preconditions.checkNotNull(serviceProfileDao, "Cannot return null from a non-@Nullable component method");
    PrePayTransactionServiceMembersInjector.injectServiceProfileDao(instance, serviceProfileDao);
    MessageCodeToMessageConverterService messageCodeToMessageConverterService =
        konaPaymentComponent.getMessageCodeToMessageConverterService();
    Preconditions.checkNotNull(messageCodeToMessageConverterService,
        "Cannot return null from a non-@Nullable component method");
    PrePayTransactionServiceMembersInjector.injectMessageCodeToMessageConverterService(instance,
        messageCodeToMessageConverterService);
    RequestValidationService requestValidationService = konaPaymentComponent.getRequestValidationService();
    Preconditions.checkNotNull(requestValidationService, "Cannot return null from a non-@Nullable component method");
    PrePayTransactionServiceMembersInjector.injectRequestValidationService(instance, requestValidationService);
    ServiceModelDao serviceModelDao = konaPaymentComponent.getServiceModelDao();
    Preconditions.checkNotNull(serviceModelDao, "Cannot return null from a non-@Nullable component method");
    PrePayTransactionServiceMembersInjector.injectServiceModelDao(instance, serviceModelDao);
    TransactionKeyReplenishmentService keyReplenishmentService = konaPaymentComponent.getKeyReplenishmentService();
    Preconditions.checkNotNull(keyReplenishmentService, "Cannot return null from a non-@Nullable component method");
    PrePayTransactionServiceMembersInjector.injectTransactionKeyReplenishmentService(instance, keyReplenishmentService);
    return instance;
  }

  /**
   * Overloads are chosen at compile time by the argument's static type, so a TransactionService
   * reference reaches this one even when the runtime object is a subclass.
   */
  @Override
  public void inject(TransactionService se) {
    injectTransactionService(se);
  }

  /**
   * Private, so instances come only from Builder.build, which has already checked the parent for
   * null.
   */
  private DaggerTransactionComponent(KonaPaymentComponent konaPaymentComponent) {
    this.konaPaymentComponent = konaPaymentComponent;
  }

  /**
   * Injects a prepay service with the same values in the same order as the other overloads.
   */
  @Override
  public void inject(PrePayTransactionService se) {
    injectPrePayTransactionService(se);
  }

  @Override
  public void inject(WalletTransactionService se) {
    injectWalletTransactionService(se);
  }

  /**
   * Collects the parent component; build fails until konaPaymentComponent has been called with a
   * non-null value.
   */
  public static final class Builder {
    private KonaPaymentComponent konaPaymentComponent;

    /**
     * checkBuilderRequirement throws IllegalStateException naming KonaPaymentComponent when the
     * setter was never called.
     */
    public TransactionComponent build() {
      Preconditions.checkBuilderRequirement(konaPaymentComponent, KonaPaymentComponent.class);
      return new DaggerTransactionComponent(konaPaymentComponent);
    }

    /**
     * Rejects null at once with NullPointerException, so build can only see null when this was
     * never called. A second call replaces the first value.
     */
    public Builder konaPaymentComponent(KonaPaymentComponent konaPaymentComponent) {
      Preconditions.checkNotNull(konaPaymentComponent);
      this.konaPaymentComponent = konaPaymentComponent;
      return this;
    }

    // The module is only checked for null; nothing is taken from it.
    @Deprecated
    public Builder konaTransactionServiceModule(KonaTransactionServiceModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    private Builder() {}
  }
}
