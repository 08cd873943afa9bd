/*
 * Builds BillerListViewModel objects for Dagger from five dependencies: Application,
 * FirebaseRemoteConfig, DfsApiService, LocalDataRepository and SharedPreferenceStore. Each is held
 * as a Provider and read once per get(), in constructor order. newInstance then passes the values
 * to the view model constructor, so every get() yields a new view model. create and newInstance
 * are the static entry points for building the factory or the view model directly.
 */
package com.bradavio.dfs.ui.billpay.billerlist;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.SharedPreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillerListViewModelFactory implements Factory<BillerListViewModel> {

  private final Provider<Application> applicationProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * Supplies the DfsApiService, which newInstance passes as the view model's third argument, named
   * preferences there.
   */
  private final Provider<DfsApiService> preferencesProvider;

  /**
   * Supplies the LocalDataRepository, passed fourth as sdkClient.
   */
  private final Provider<LocalDataRepository> sdkClientProvider;

  /**
   * Supplies the SharedPreferenceStore, passed fifth as dfsService.
   */
  private final Provider<SharedPreferenceStore> dfsServiceProvider;

  public BillerListViewModelFactory(Provider<Application> applicationProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<DfsApiService> preferencesProvider,
      Provider<LocalDataRepository> sdkClientProvider,
      Provider<SharedPreferenceStore> dfsServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.sdkClientProvider = sdkClientProvider;
    this.dfsServiceProvider = dfsServiceProvider;
  }

  @Override
  public BillerListViewModel get() {
    // The argument order must match newInstance's parameter list. It also fixes the order in which
    // the five providers are asked for their values.
    return 




    newInstance(applicationProvider.get(), remoteConfigProvider.get(), preferencesProvider.get(), sdkClientProvider.get(), dfsServiceProvider.get())
        ;
  }

  public static BillerListViewModelFactory create(Provider<Application> applicationProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<DfsApiService> preferencesProvider,
      Provider<LocalDataRepository> sdkClientProvider,
      Provider<SharedPreferenceStore> dfsServiceProvider) {
    return 

    new BillerListViewModelFactory(applicationProvider, remoteConfigProvider, preferencesProvider, sdkClientProvider, dfsServiceProvider);
  }

  public static BillerListViewModel newInstance(Application application, FirebaseRemoteConfig remoteConfig,
      DfsApiService preferences, LocalDataRepository sdkClient, SharedPreferenceStore dfsService) {
    return 

new BillerListViewModel(application, remoteConfig, preferences, sdkClient, dfsService);
  }
}
