/*
 * Builds a CheckUserStatusViewModel from the application, API service, LocalDataRepository,
 * UserPreferences and remote config. Unlike the bill-pay factories, remote config comes last and
 * the preference dependency is UserPreferences rather than SharedPreferenceStore. The constructor,
 * create, newInstance and get all keep that order. get() resolves the five providers on each call
 * and passes the results through newInstance to the view model constructor.
 */
package com.bradavio.dfs.customer.ui.checkuserstatus;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckUserStatusFactory implements Factory<CheckUserStatusViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DfsApiService> sdkProvider;

  private final Provider<LocalDataRepository> sdkLProvider;

  private final Provider<UserPreferences> serviceProvider;

  /**
   * Declared last, and remote config is passed last at every step. This matches the
   * CheckUserStatusViewModel constructor, which takes remote config after the preferences.
   */
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public CheckUserStatusFactory(Provider<Application> applicationProvider,
      Provider<DfsApiService> sdkProvider, Provider<LocalDataRepository> sdkLProvider,
      Provider<UserPreferences> serviceProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkProvider = sdkProvider;
    this.sdkLProvider = sdkLProvider;
    this.serviceProvider = serviceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static CheckUserStatusFactory create(Provider<Application> applicationProvider,
      Provider<DfsApiService> sdkProvider, Provider<LocalDataRepository> sdkLProvider,
      Provider<UserPreferences> serviceProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new CheckUserStatusFactory(
        applicationProvider,
        sdkProvider,
        sdkLProvider,
        serviceProvider,
        remoteConfigProvider);
  }

  public static CheckUserStatusViewModel newInstance(Application application, DfsApiService sdk,
      LocalDataRepository sdkL, UserPreferences service, FirebaseRemoteConfig remoteConfig) {
    // The order is application, API service, sdkL, preferences, remote config. The remote config
    // and preference parameters have distinct types, so a swap with them would not compile.
    return new CheckUserStatusViewModel(application, sdk, sdkL, service, remoteConfig);
  }

  @Override
  public CheckUserStatusViewModel get() {
    // Five provider lookups run in argument order on every call, so each call builds a separate
    // view model.
    return newInstance(
        applicationProvider.get(),
        sdkProvider.get(),
        sdkLProvider.get(),
        serviceProvider.get(),
        remoteConfigProvider.get());
  }
}
