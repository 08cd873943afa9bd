/*
 * Builds an MfiCategoryViewModel from the application, remote config, API service and preference
 * store. The constructor or create stores a Provider for each of these. get() resolves all four
 * providers on each call and hands the values to newInstance, which calls the view model
 * constructor. No state is shared between calls except the stored providers.
 */
package com.bradavio.dfs.customer.ui.billpay.billerlist;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.SharedPreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MfiCategoryViewModelFactory implements Factory<MfiCategoryViewModel> {
  private final Provider<Application> applicationProvider;
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
  private final Provider<DfsApiService> sdkProvider;
  private final Provider<SharedPreferenceStore> serviceProvider;

  public MfiCategoryViewModelFactory(Provider<Application> applicationProvider,
                                     Provider<FirebaseRemoteConfig> remoteConfigProvider,
                                     Provider<DfsApiService> sdkProvider,
                                     Provider<SharedPreferenceStore> serviceProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sdkProvider = sdkProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MfiCategoryViewModelFactory create(Provider<Application> applicationProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<DfsApiService> sdkProvider, Provider<SharedPreferenceStore> serviceProvider) {
    return new MfiCategoryViewModelFactory(applicationProvider, remoteConfigProvider, sdkProvider, serviceProvider);
  }

  public static MfiCategoryViewModel newInstance(Application application, FirebaseRemoteConfig remoteConfig, DfsApiService sdk, SharedPreferenceStore service) {
    // The argument order must match the MfiCategoryViewModel constructor: application, remote
    // config, API service, then preference store. Reordering the parameters here without changing
    // the constructor would fail to compile for any swap of unlike types.
    return new MfiCategoryViewModel(application, remoteConfig, sdk, service);
  }

  @Override
  public MfiCategoryViewModel get() {
    // Providers are resolved again on every call, so two get() calls return two distinct view
    // models.
    return newInstance(applicationProvider.get(), remoteConfigProvider.get(), sdkProvider.get(), serviceProvider.get());
  }
}
