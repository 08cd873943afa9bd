/*
 * Builds BlinkOtpViewModel objects for Dagger from an Application, a DfsApiService,
 * UserPreferences and FirebaseRemoteConfig. The factory stores one Provider per dependency. On
 * every get() it reads each provider once and forwards the values to newInstance, which calls the
 * view model constructor in the same order.
 */
package com.bradavio.dfs.ui.blink;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlinkOtpViewModelFactory implements Factory<BlinkOtpViewModel> {

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the DfsApiService, which reaches the view model as its second argument, named
   * preferences.
   */
  private final Provider<DfsApiService> preferencesProvider;

  /**
   * Supplies the UserPreferences, passed third as service.
   */
  private final Provider<UserPreferences> serviceProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public BlinkOtpViewModelFactory(Provider<Application> applicationProvider,
      Provider<DfsApiService> preferencesProvider, Provider<UserPreferences> serviceProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BlinkOtpViewModel get() {
    return 



    newInstance(applicationProvider.get(), preferencesProvider.get(), serviceProvider.get(), remoteConfigProvider.get())
        ;
  }

  public static BlinkOtpViewModelFactory create(Provider<Application> applicationProvider,
      Provider<DfsApiService> preferencesProvider, Provider<UserPreferences> serviceProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return 

    new BlinkOtpViewModelFactory(applicationProvider, preferencesProvider, serviceProvider, remoteConfigProvider);
  }

  /**
   * Builds the view model from already resolved values, bypassing the providers; each call
   * constructs a new instance.
   */
  public static BlinkOtpViewModel newInstance(Application application, DfsApiService preferences,
      UserPreferences service, FirebaseRemoteConfig remoteConfig) {
    return 

new BlinkOtpViewModel(application, preferences, service, remoteConfig);
  }
}
