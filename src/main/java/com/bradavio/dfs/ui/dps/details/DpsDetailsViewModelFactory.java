/*
 * Builds DpsDetailsViewModel instances for Dagger from seven stored providers. The constructor and
 * create() only keep them, and each get() resolves all seven and forwards them through newInstance
 * to the view model constructor. It takes a single payment data provider in sixth place, just
 * before remoteConfig. This is the same argument order the refer-confirmation factory uses.
 */
package com.bradavio.dfs.ui.dps.details;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DpsDetailsViewModelFactory implements Factory<DpsDetailsViewModel> {
  private final Provider<Application> application;

  /**
   * Holds the DfsApiService provider despite its name; it is passed second.
   */
  private final Provider<DfsApiService> sessionHelper;

  private final Provider<UserPreferences> serviceClient;

  private final Provider<KycRepository> accountRepository;

  private final Provider<LocalDataRepository> accountStore;

  /**
   * The only KonaPaymentDataProvider here; it stays sixth in every parameter list.
   */
  private final Provider<KonaPaymentDataProvider> paymentRepository;

  private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfig;

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public DpsDetailsViewModelFactory(
      Provider<Application> application,
      Provider<DfsApiService> sessionHelper,
      Provider<UserPreferences> serviceClient,
      Provider<KycRepository> accountRepository,
      Provider<LocalDataRepository> accountStore,
      Provider<KonaPaymentDataProvider> paymentRepository,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfig) {
    this.application = application;
    this.sessionHelper = sessionHelper;
    this.serviceClient = serviceClient;
    this.accountRepository = accountRepository;
    this.accountStore = accountStore;
    this.paymentRepository = paymentRepository;
    this.remoteConfig = remoteConfig;
  }

  public static DpsDetailsViewModelFactory create(
      Provider<Application> application,
      Provider<DfsApiService> sessionHelper,
      Provider<UserPreferences> serviceClient,
      Provider<KycRepository> accountRepository,
      Provider<LocalDataRepository> accountStore,
      Provider<KonaPaymentDataProvider> paymentRepository,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfig) {
    return new DpsDetailsViewModelFactory(
        application,
        sessionHelper,
        serviceClient,
        accountRepository,
        accountStore,
        paymentRepository,
        remoteConfig);
  }

  /**
   * Lets callers build the view model from values they already hold; the parameter order must
   * match the view model constructor.
   */
  public static DpsDetailsViewModel newInstance(
      Application application,
      DfsApiService sessionHelper,
      UserPreferences serviceClient,
      KycRepository accountRepository,
      LocalDataRepository accountStore,
      KonaPaymentDataProvider paymentRepository,
      com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
    return new DpsDetailsViewModel(
        application,
        sessionHelper,
        serviceClient,
        accountRepository,
        accountStore,
        paymentRepository,
        remoteConfig);
  }

  @Override
  public DpsDetailsViewModel get() {
    // Resolves each provider again on every call, left to right, so each call returns a new view
    // model.
    return newInstance(
        application.get(),
        sessionHelper.get(),
        serviceClient.get(),
        accountRepository.get(),
        accountStore.get(),
        paymentRepository.get(),
        remoteConfig.get());
  }
}
