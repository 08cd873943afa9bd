/*
 * Builds DpsAccountViewModel instances for Dagger from eight stored providers. The constructor and
 * the static create() only keep the providers, so nothing is resolved until get() runs. get() then
 * pulls one value from each provider and passes them to newInstance, which calls the view model
 * constructor with the same argument order. Callers that already hold the dependencies can call
 * newInstance directly and skip the providers.
 */
package com.bradavio.dfs.ui.dps.account;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DpsAccountFactory implements Factory<DpsAccountViewModel> {
  private final Provider<Application> application;

  /**
   * Holds the DfsApiService provider despite its name; the value is passed second to the view
   * model.
   */
  private final Provider<DfsApiService> sessionHelper;

  private final Provider<UserPreferences> serviceClient;

  /**
   * Two fields share the KonaPaymentDataProvider type, this one and secondaryPaymentRepository, so
   * the compiler cannot catch a swap. They must stay fourth and seventh in every parameter list
   * here to match the view model constructor.
   */
  private final Provider<KonaPaymentDataProvider> paymentRepository;

  private final Provider<KycRepository> accountRepository;

  private final Provider<LocalDataRepository> accountStore;

  private final Provider<KonaPaymentDataProvider> secondaryPaymentRepository;

  private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfig;

  /**
   * Stores the providers without calling them, so building the factory never forces any dependency
   * to exist.
   */
  public DpsAccountFactory(
      Provider<Application> application,
      Provider<DfsApiService> sessionHelper,
      Provider<UserPreferences> serviceClient,
      Provider<KonaPaymentDataProvider> paymentRepository,
      Provider<KycRepository> accountRepository,
      Provider<LocalDataRepository> accountStore,
      Provider<KonaPaymentDataProvider> secondaryPaymentRepository,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfig) {
    this.application = application;
    this.sessionHelper = sessionHelper;
    this.serviceClient = serviceClient;
    this.paymentRepository = paymentRepository;
    this.accountRepository = accountRepository;
    this.accountStore = accountStore;
    this.secondaryPaymentRepository = secondaryPaymentRepository;
    this.remoteConfig = remoteConfig;
  }

  public static DpsAccountFactory create(
      Provider<Application> application,
      Provider<DfsApiService> sessionHelper,
      Provider<UserPreferences> serviceClient,
      Provider<KonaPaymentDataProvider> paymentRepository,
      Provider<KycRepository> accountRepository,
      Provider<LocalDataRepository> accountStore,
      Provider<KonaPaymentDataProvider> secondaryPaymentRepository,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfig) {
    return new DpsAccountFactory(
        application,
        sessionHelper,
        serviceClient,
        paymentRepository,
        accountRepository,
        accountStore,
        secondaryPaymentRepository,
        remoteConfig);
  }

  /**
   * Calls the constructor directly with no checks of its own, so a null argument reaches the view
   * model unchanged.
   */
  public static DpsAccountViewModel newInstance(
      Application application,
      DfsApiService sessionHelper,
      UserPreferences serviceClient,
      KonaPaymentDataProvider paymentRepository,
      KycRepository accountRepository,
      LocalDataRepository accountStore,
      KonaPaymentDataProvider secondaryPaymentRepository,
      com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
    return new DpsAccountViewModel(
        application,
        sessionHelper,
        serviceClient,
        paymentRepository,
        accountRepository,
        accountStore,
        secondaryPaymentRepository,
        remoteConfig);
  }

  @Override
  public DpsAccountViewModel get() {
    // Each call resolves every provider again and builds a new view model. Whether the
    // dependencies themselves are shared depends on how each binding is scoped. Java evaluates
    // arguments left to right, so the providers are queried in this listed order.
    return newInstance(
        application.get(),
        sessionHelper.get(),
        serviceClient.get(),
        paymentRepository.get(),
        accountRepository.get(),
        accountStore.get(),
        secondaryPaymentRepository.get(),
        remoteConfig.get());
  }
}
