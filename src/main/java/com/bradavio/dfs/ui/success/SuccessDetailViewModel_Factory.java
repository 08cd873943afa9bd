/*
 * Supplies FavoriteViewModel instances for Dagger from four providers: the Application,
 * DfsApiService, UserPreferences and FirebaseRemoteConfig. get() resolves each provider once per
 * call and passes the values to newInstance, which calls the FavoriteViewModel constructor in the
 * same order.
 */
package com.bradavio.dfs.ui.success;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type parameter sets the product as FavoriteViewModel, so this class is bound wherever a
 * FavoriteViewModel factory is needed.
 */
public final class SuccessDetailViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DfsApiService> sdkProvider;

  private final Provider<UserPreferences> serviceProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public SuccessDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DfsApiService> sdkProvider, Provider<UserPreferences> serviceProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkProvider = sdkProvider;
    this.serviceProvider = serviceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static SuccessDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DfsApiService> sdkProvider, Provider<UserPreferences> serviceProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new SuccessDetailViewModel_Factory(applicationProvider, sdkProvider, serviceProvider, remoteConfigProvider);
  }

  public static FavoriteViewModel newInstance(Application application, DfsApiService dfsApiService,
      UserPreferences preferenceRepository, FirebaseRemoteConfig firebaseRemoteConfig) {
    return new FavoriteViewModel(application, dfsApiService, preferenceRepository, firebaseRemoteConfig);
  }

  @Override
  public FavoriteViewModel get() {
    // Each call asks all four providers again and returns a new view model.
    return newInstance(applicationProvider.get(), sdkProvider.get(), serviceProvider.get(), remoteConfigProvider.get());
  }
}
