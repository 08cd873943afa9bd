/*
 * Builds an MnoViewModel from five injected dependencies as a Dagger Factory. create, or the
 * constructor, only stores the providers. get resolves all five at call time and passes them in
 * order to newInstance, which runs the MnoViewModel constructor, so each get yields a new view
 * model.
 */
package com.bradavio.dfs.customer.ui.mnoselection;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MnoSelectionViewModelFactory implements Factory<MnoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DfsApiService> settingsProvider;

  private final Provider<LocalDataRepository> sdkProvider;

  private final Provider<KonaPaymentDataProvider> paymentProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * No provider is called here, so dependencies are resolved only when get runs.
   */
  public MnoSelectionViewModelFactory(Provider<Application> applicationProvider, Provider<DfsApiService> settingsProvider, Provider<LocalDataRepository> sdkProvider, Provider<KonaPaymentDataProvider> paymentProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.sdkProvider = sdkProvider;
    this.paymentProvider = paymentProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MnoViewModel get() {
    // Provider order must line up with newInstance: Application, DfsApiService,
    // LocalDataRepository, KonaPaymentDataProvider, FirebaseRemoteConfig.
    return newInstance(applicationProvider.get(), settingsProvider.get(), sdkProvider.get(), paymentProvider.get(), remoteConfigProvider.get());
  }

  public static MnoSelectionViewModelFactory create(Provider<Application> applicationProvider,
      Provider<DfsApiService> settingsProvider, Provider<LocalDataRepository> sdkProvider,
      Provider<KonaPaymentDataProvider> paymentProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new MnoSelectionViewModelFactory(applicationProvider, settingsProvider, sdkProvider, paymentProvider, remoteConfigProvider);
  }

  /**
   * Usable without providers when the dependencies are already at hand. It takes the same types as
   * the login factory, minus UserPreferences, IntentHolder and DataCleaner.
   */
  public static MnoViewModel newInstance(Application application, DfsApiService settings,
      LocalDataRepository sdk, KonaPaymentDataProvider payment, FirebaseRemoteConfig remoteConfig) {
    return new MnoViewModel(application, settings, sdk, payment, remoteConfig);
  }
}
