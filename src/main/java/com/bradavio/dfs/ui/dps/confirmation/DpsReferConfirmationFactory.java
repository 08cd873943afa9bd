/*
 * Builds DpsReferConfirmationViewModel instances for Dagger from seven stored providers. The
 * constructor and create() only keep the providers. Each get() resolves all seven and hands them
 * to newInstance, which forwards them to the view model constructor. This view model takes a
 * single payment data provider, placed sixth, after the local data repository. That order differs
 * from the account factory, so each factory has to follow its own view model's constructor.
 */
package com.bradavio.dfs.ui.dps.confirmation;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DpsReferConfirmationFactory implements Factory<DpsReferConfirmationViewModel> {
  private final Provider<Application> application;

  /**
   * Holds the DfsApiService provider despite its name; it is the second constructor argument.
   */
  private final Provider<DfsApiService> sessionHelper;

  private final Provider<UserPreferences> serviceClient;

  private final Provider<KycRepository> accountRepository;

  private final Provider<LocalDataRepository> accountStore;

  /**
   * The only KonaPaymentDataProvider here; it sits sixth in every parameter list, just before
   * remoteConfig.
   */
  private final Provider<KonaPaymentDataProvider> paymentRepository;

  private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfig;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public DpsReferConfirmationFactory(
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

  public static DpsReferConfirmationFactory create(
      Provider<Application> application,
      Provider<DfsApiService> sessionHelper,
      Provider<UserPreferences> serviceClient,
      Provider<KycRepository> accountRepository,
      Provider<LocalDataRepository> accountStore,
      Provider<KonaPaymentDataProvider> paymentRepository,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfig) {
    return new DpsReferConfirmationFactory(
        application,
        sessionHelper,
        serviceClient,
        accountRepository,
        accountStore,
        paymentRepository,
        remoteConfig);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers; the
   * argument order must match the view model constructor exactly.
   */
  public static DpsReferConfirmationViewModel newInstance(
      Application application,
      DfsApiService sessionHelper,
      UserPreferences serviceClient,
      KycRepository accountRepository,
      LocalDataRepository accountStore,
      KonaPaymentDataProvider paymentRepository,
      com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
    return new DpsReferConfirmationViewModel(
        application,
        sessionHelper,
        serviceClient,
        accountRepository,
        accountStore,
        paymentRepository,
        remoteConfig);
  }

  @Override
  public DpsReferConfirmationViewModel get() {
    // Every call resolves each provider again and constructs a new view model, querying the
    // providers left to right in the order listed.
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
