/*
 * Builds an MfiBillerViewModel from four injected dependencies. The constructor stores one
 * Provider for each dependency. Each get() call asks every provider for a value and passes the
 * four values, in constructor order, to newInstance, which calls the view model constructor. The
 * static create method is another way to build the factory. newInstance lets a caller that already
 * holds the dependencies skip the providers.
 */
package com.bradavio.dfs.customer.ui.billpay.billerlist;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.SharedPreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MfiBillerViewModelFactory implements Factory<MfiBillerViewModel> {
  /**
   * The four providers are kept for the life of the factory and are not resolved until get() runs,
   * so construction does no work.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
  private final Provider<DfsApiService> sdkProvider;
  private final Provider<SharedPreferenceStore> serviceProvider;

  public MfiBillerViewModelFactory(Provider<Application> applicationProvider,
                                   Provider<FirebaseRemoteConfig> remoteConfigProvider,
                                   Provider<DfsApiService> sdkProvider,
                                   Provider<SharedPreferenceStore> serviceProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sdkProvider = sdkProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MfiBillerViewModelFactory create(Provider<Application> applicationProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<DfsApiService> sdkProvider, Provider<SharedPreferenceStore> serviceProvider) {
    return new MfiBillerViewModelFactory(applicationProvider, remoteConfigProvider, sdkProvider, serviceProvider);
  }

  public static MfiBillerViewModel newInstance(Application application, FirebaseRemoteConfig remoteConfig, DfsApiService sdk, SharedPreferenceStore service) {
    return new MfiBillerViewModel(application, remoteConfig, sdk, service);
  }

  @Override
  public MfiBillerViewModel get() {
    // Each call builds a new view model. Whether the dependencies are shared between view models
    // depends on how each provider was bound.
    return newInstance(applicationProvider.get(), remoteConfigProvider.get(), sdkProvider.get(), serviceProvider.get());
  }
}
