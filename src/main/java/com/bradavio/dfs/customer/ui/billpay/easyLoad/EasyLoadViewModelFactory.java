/*
 * Builds an EasyLoadViewModel in the same four-dependency shape as the biller factories. The
 * Provider fields are fixed at construction. get() resolves them in order and forwards the values
 * through newInstance to the view model constructor. Callers that already hold the four objects
 * can use newInstance directly and never touch the providers.
 */
package com.bradavio.dfs.customer.ui.billpay.easyLoad;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.SharedPreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no mutable state beyond the final provider references, so one factory can serve any number
 * of get() calls.
 */
public final class EasyLoadViewModelFactory implements Factory<EasyLoadViewModel> {
  private final Provider<Application> applicationProvider;
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
  private final Provider<DfsApiService> sdkProvider;
  private final Provider<SharedPreferenceStore> serviceProvider;

  public EasyLoadViewModelFactory(Provider<Application> applicationProvider,
                                  Provider<FirebaseRemoteConfig> remoteConfigProvider,
                                  Provider<DfsApiService> sdkProvider,
                                  Provider<SharedPreferenceStore> serviceProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sdkProvider = sdkProvider;
    this.serviceProvider = serviceProvider;
  }

  public static EasyLoadViewModelFactory create(Provider<Application> applicationProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<DfsApiService> sdkProvider, Provider<SharedPreferenceStore> serviceProvider) {
    return new EasyLoadViewModelFactory(applicationProvider, remoteConfigProvider, sdkProvider, serviceProvider);
  }

  public static EasyLoadViewModel newInstance(Application application, FirebaseRemoteConfig remoteConfig, DfsApiService sdk, SharedPreferenceStore service) {
    // Only the constructor is called here. Any setup the view model needs happens inside
    // EasyLoadViewModel itself.
    return new EasyLoadViewModel(application, remoteConfig, sdk, service);
  }

  @Override
  public EasyLoadViewModel get() {
    return newInstance(applicationProvider.get(), remoteConfigProvider.get(), sdkProvider.get(), serviceProvider.get());
  }
}
