/*
 * Builds DpsBalanceViewModel instances, even though the class name suggests a presenter. It uses
 * eight stored providers. The constructor and create() only keep them, and each get() resolves all
 * eight and passes them through newInstance to the view model constructor. The payment data
 * provider comes third here, ahead of UserPreferences, so this argument order differs from the
 * other factories. It must match the DpsBalanceViewModel constructor.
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

public final class DpsDetailsPresenterFactory implements Factory<DpsBalanceViewModel> {
  private final Provider<Application> application;

  /**
   * Holds the DfsApiService provider despite its name; it is the second argument.
   */
  private final Provider<DfsApiService> sessionHelper;

  /**
   * Third in every parameter list, before serviceClient. It shares its type with
   * secondaryPaymentRepository in seventh place, so a swap between the two would compile
   * unnoticed.
   */
  private final Provider<KonaPaymentDataProvider> paymentRepository;

  /**
   * Holds the UserPreferences provider; it is the fourth argument here, not the third as in the
   * sibling factories.
   */
  private final Provider<UserPreferences> serviceClient;

  private final Provider<KycRepository> accountRepository;

  private final Provider<LocalDataRepository> accountStore;

  private final Provider<KonaPaymentDataProvider> secondaryPaymentRepository;

  private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfig;

  /**
   * Stores the providers without resolving them; dependencies are created only in get().
   */
  public DpsDetailsPresenterFactory(
      Provider<Application> application,
      Provider<DfsApiService> sessionHelper,
      Provider<KonaPaymentDataProvider> paymentRepository,
      Provider<UserPreferences> serviceClient,
      Provider<KycRepository> accountRepository,
      Provider<LocalDataRepository> accountStore,
      Provider<KonaPaymentDataProvider> secondaryPaymentRepository,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfig) {
    this.application = application;
    this.sessionHelper = sessionHelper;
    this.paymentRepository = paymentRepository;
    this.serviceClient = serviceClient;
    this.accountRepository = accountRepository;
    this.accountStore = accountStore;
    this.secondaryPaymentRepository = secondaryPaymentRepository;
    this.remoteConfig = remoteConfig;
  }

  public static DpsDetailsPresenterFactory create(
      Provider<Application> application,
      Provider<DfsApiService> sessionHelper,
      Provider<KonaPaymentDataProvider> paymentRepository,
      Provider<UserPreferences> serviceClient,
      Provider<KycRepository> accountRepository,
      Provider<LocalDataRepository> accountStore,
      Provider<KonaPaymentDataProvider> secondaryPaymentRepository,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfig) {
    return new DpsDetailsPresenterFactory(
        application,
        sessionHelper,
        paymentRepository,
        serviceClient,
        accountRepository,
        accountStore,
        secondaryPaymentRepository,
        remoteConfig);
  }

  /**
   * Creates the balance view model from values the caller already holds, with no checks of its
   * own; the argument order mirrors the view model constructor.
   */
  public static DpsBalanceViewModel newInstance(
      Application application,
      DfsApiService sessionHelper,
      KonaPaymentDataProvider paymentRepository,
      UserPreferences serviceClient,
      KycRepository accountRepository,
      LocalDataRepository accountStore,
      KonaPaymentDataProvider secondaryPaymentRepository,
      com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
    return new DpsBalanceViewModel(
        application,
        sessionHelper,
        paymentRepository,
        serviceClient,
        accountRepository,
        accountStore,
        secondaryPaymentRepository,
        remoteConfig);
  }

  @Override
  public DpsBalanceViewModel get() {
    // Each call resolves every provider again, left to right, and builds a new
    // DpsBalanceViewModel.
    return newInstance(
        application.get(),
        sessionHelper.get(),
        paymentRepository.get(),
        serviceClient.get(),
        accountRepository.get(),
        accountStore.get(),
        secondaryPaymentRepository.get(),
        remoteConfig.get());
  }
}
