/*
 * Builds DpsDepositViewModel instances for Dagger from eight stored providers. The constructor and
 * create() only keep them. Each get() resolves all eight and forwards them through newInstance to
 * the view model constructor. The two KonaPaymentDataProvider values sit sixth and eighth, with
 * remoteConfig between them. That order differs from the account factory and must track this view
 * model's constructor.
 */
package com.bradavio.dfs.ui.dps.deposit;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentDpsDepositFactory implements Factory<DpsDepositViewModel> {
  private final Provider<Application> application;

  /**
   * Holds the DfsApiService provider despite its name; it is the second argument.
   */
  private final Provider<DfsApiService> sessionHelper;

  private final Provider<UserPreferences> serviceClient;

  private final Provider<KycRepository> accountRepository;

  private final Provider<LocalDataRepository> accountStore;

  /**
   * One of two KonaPaymentDataProvider fields. Because they share a type, swapping this one with
   * secondaryPaymentRepository would still compile but would hand the view model the wrong
   * instance in each slot.
   */
  private final Provider<KonaPaymentDataProvider> paymentRepository;

  private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfig;

  /**
   * Last in every parameter list, after remoteConfig, unlike the account factory, where the second
   * payment provider comes before remoteConfig.
   */
  private final Provider<KonaPaymentDataProvider> secondaryPaymentRepository;

  /**
   * Only stores the providers; nothing is resolved at construction.
   */
  public AgentDpsDepositFactory(
      Provider<Application> application,
      Provider<DfsApiService> sessionHelper,
      Provider<UserPreferences> serviceClient,
      Provider<KycRepository> accountRepository,
      Provider<LocalDataRepository> accountStore,
      Provider<KonaPaymentDataProvider> paymentRepository,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfig,
      Provider<KonaPaymentDataProvider> secondaryPaymentRepository) {
    this.application = application;
    this.sessionHelper = sessionHelper;
    this.serviceClient = serviceClient;
    this.accountRepository = accountRepository;
    this.accountStore = accountStore;
    this.paymentRepository = paymentRepository;
    this.remoteConfig = remoteConfig;
    this.secondaryPaymentRepository = secondaryPaymentRepository;
  }

  public static AgentDpsDepositFactory create(
      Provider<Application> application,
      Provider<DfsApiService> sessionHelper,
      Provider<UserPreferences> serviceClient,
      Provider<KycRepository> accountRepository,
      Provider<LocalDataRepository> accountStore,
      Provider<KonaPaymentDataProvider> paymentRepository,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfig,
      Provider<KonaPaymentDataProvider> secondaryPaymentRepository) {
    return new AgentDpsDepositFactory(
        application,
        sessionHelper,
        serviceClient,
        accountRepository,
        accountStore,
        paymentRepository,
        remoteConfig,
        secondaryPaymentRepository);
  }

  /**
   * Builds the view model from values the caller already holds. It adds no null checks, and the
   * argument order must match the view model constructor.
   */
  public static DpsDepositViewModel newInstance(
      Application application,
      DfsApiService sessionHelper,
      UserPreferences serviceClient,
      KycRepository accountRepository,
      LocalDataRepository accountStore,
      KonaPaymentDataProvider paymentRepository,
      com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig,
      KonaPaymentDataProvider secondaryPaymentRepository) {
    return new DpsDepositViewModel(
        application,
        sessionHelper,
        serviceClient,
        accountRepository,
        accountStore,
        paymentRepository,
        remoteConfig,
        secondaryPaymentRepository);
  }

  @Override
  public DpsDepositViewModel get() {
    // Resolves each provider again on every call, left to right, and returns a new view model each
    // time.
    return newInstance(
        application.get(),
        sessionHelper.get(),
        serviceClient.get(),
        accountRepository.get(),
        accountStore.get(),
        paymentRepository.get(),
        remoteConfig.get(),
        secondaryPaymentRepository.get());
  }
}
