/*
 * Builds a DeviceChangePinViewModel from the application, API service, LocalDataRepository and
 * UserPreferences. Providers for these four are stored at construction. get() resolves them in
 * that order and passes the values through newInstance to the view model constructor. Unlike
 * CheckUserStatusFactory, it has no remote config dependency, although it shares the same first
 * four parameter types and order.
 */
package com.bradavio.dfs.customer.ui.devicechange;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceChangeFactory implements Factory<DeviceChangePinViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DfsApiService> sdkProvider;

  private final Provider<LocalDataRepository> sdkLProvider;

  /**
   * UserPreferences, not SharedPreferenceStore as in the bill-pay factories. Swapping the provider
   * type here requires a matching change to the view model constructor.
   */
  private final Provider<UserPreferences> serviceProvider;

  public DeviceChangeFactory(Provider<Application> applicationProvider,
      Provider<DfsApiService> sdkProvider, Provider<LocalDataRepository> sdkLProvider,
      Provider<UserPreferences> serviceProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkProvider = sdkProvider;
    this.sdkLProvider = sdkLProvider;
    this.serviceProvider = serviceProvider;
  }

  public static DeviceChangeFactory create(Provider<Application> applicationProvider,
      Provider<DfsApiService> sdkProvider, Provider<LocalDataRepository> sdkLProvider,
      Provider<UserPreferences> serviceProvider) {
    return new DeviceChangeFactory(applicationProvider, sdkProvider, sdkLProvider, serviceProvider);
  }

  public static DeviceChangePinViewModel newInstance(Application application,
      DfsApiService sdk, LocalDataRepository sdkL, UserPreferences service) {
    return new DeviceChangePinViewModel(application, sdk, sdkL, service);
  }

  @Override
  public DeviceChangePinViewModel get() {
    // All four providers are resolved in argument order on each call, and each call returns a new
    // view model.
    return newInstance(
        applicationProvider.get(), sdkProvider.get(), sdkLProvider.get(), serviceProvider.get());
  }
}
