/*
 * Supplies RecipientPickerViewModel instances to Dagger's object graph by holding one Provider for
 * each of the five constructor dependencies. The static create method wraps a set of providers in
 * a new factory. The static newInstance method builds a view model straight from values that are
 * already resolved. get() links the two by pulling one value from each provider and passing them
 * to newInstance. The factory caches nothing, so each get() call constructs a new view model, and
 * any sharing of the dependencies depends on how the supplied providers are scoped.
 */
package com.bradavio.dfs.ui.recipient;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipientPickerViewModel_Factory implements Factory<RecipientPickerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DfsApiService> sdkProvider;

  private final Provider<LocalDataRepository> accountProvider;

  private final Provider<KonaPaymentDataProvider> paymentProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public RecipientPickerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DfsApiService> sdkProvider, Provider<LocalDataRepository> accountProvider,
      Provider<KonaPaymentDataProvider> paymentProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkProvider = sdkProvider;
    this.accountProvider = accountProvider;
    this.paymentProvider = paymentProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static RecipientPickerViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<DfsApiService> sdkProvider,
      Provider<LocalDataRepository> accountProvider, Provider<KonaPaymentDataProvider> paymentProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new RecipientPickerViewModel_Factory(applicationProvider, sdkProvider, accountProvider, paymentProvider, remoteConfigProvider);
  }

  /**
   * Arguments are passed to the RecipientPickerViewModel constructor in the same order they
   * arrive, with no null or validity checks in between.
   */
  public static RecipientPickerViewModel newInstance(Application application, DfsApiService dfsApiService, LocalDataRepository accountRepository, KonaPaymentDataProvider dataProvider, FirebaseRemoteConfig firebaseRemoteConfig) {
    return new RecipientPickerViewModel(application, dfsApiService, accountRepository, dataProvider, firebaseRemoteConfig);
  }

  @Override
  public RecipientPickerViewModel get() {
    // Each call asks every provider again, in constructor order, so the view model receives
    // whatever each provider returns at that moment.
    return newInstance(applicationProvider.get(), sdkProvider.get(), accountProvider.get(), paymentProvider.get(), remoteConfigProvider.get());
  }
}
