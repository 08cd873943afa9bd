/*
 * Builds a LoginViewModel from eight injected dependencies as a Dagger Factory. The constructor,
 * or the static create, stores one Provider per dependency. get asks each provider for its value
 * at call time and hands the values, in a fixed order, to newInstance, which calls the
 * LoginViewModel constructor. Every get call constructs a new view model; whether the dependencies
 * themselves are shared is up to the providers.
 */
package com.bradavio.dfs.customer.ui.login;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.DataCleaner;
import com.bradavio.dfs.service.IntentHolder;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DfsApiService> settingsProvider;

  private final Provider<LocalDataRepository> sdkProvider;

  private final Provider<KonaPaymentDataProvider> paymentProvider;

  private final Provider<UserPreferences> remoteServiceProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<IntentHolder> accountServiceProvider;

  private final Provider<DataCleaner> transactionServiceProvider;

  /**
   * Stores the providers without calling any of them, so nothing is resolved until get runs.
   */
  public DashboardViewModelFactory(Provider<Application> applicationProvider, Provider<DfsApiService> settingsProvider, Provider<LocalDataRepository> sdkProvider, Provider<KonaPaymentDataProvider> paymentProvider, Provider<UserPreferences> remoteServiceProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<IntentHolder> accountServiceProvider, Provider<DataCleaner> transactionServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.sdkProvider = sdkProvider;
    this.paymentProvider = paymentProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.transactionServiceProvider = transactionServiceProvider;
  }

  @Override
  public LoginViewModel get() {
    // Arguments go in the order of newInstance's parameters: Application, DfsApiService,
    // LocalDataRepository, KonaPaymentDataProvider, UserPreferences, FirebaseRemoteConfig,
    // IntentHolder, DataCleaner. Adding a dependency means changing the constructor, create, get
    // and newInstance together.
    return newInstance(applicationProvider.get(), settingsProvider.get(), sdkProvider.get(), paymentProvider.get(), remoteServiceProvider.get(), remoteConfigProvider.get(), accountServiceProvider.get(), transactionServiceProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; it returns a new factory on each call,
   * unlike the shared instance in SecureKeyboardCipherFactory.
   */
  public static DashboardViewModelFactory create(Provider<Application> applicationProvider,
      Provider<DfsApiService> settingsProvider, Provider<LocalDataRepository> sdkProvider,
      Provider<KonaPaymentDataProvider> paymentProvider,
      Provider<UserPreferences> remoteServiceProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<IntentHolder> accountServiceProvider,
      Provider<DataCleaner> transactionServiceProvider) {
    return new DashboardViewModelFactory(applicationProvider, settingsProvider, sdkProvider, paymentProvider, remoteServiceProvider, remoteConfigProvider, accountServiceProvider, transactionServiceProvider);
  }

  /**
   * Builds the view model straight from resolved values, with no providers involved, for callers
   * that already hold every dependency.
   */
  public static LoginViewModel newInstance(Application application, DfsApiService settings,
      LocalDataRepository sdk, KonaPaymentDataProvider payment, UserPreferences remoteService,
      FirebaseRemoteConfig remoteConfig, IntentHolder accountService, DataCleaner transactionService) {
    return new LoginViewModel(application, settings, sdk, payment, remoteService, remoteConfig, accountService, transactionService);
  }
}
