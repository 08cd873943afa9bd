/*
 * Builds StoreLocatorViewModel instances for Dagger from an Application provider and a
 * DfsApiService provider. get() resolves both and calls newInstance. newInstance can also
 * construct the view model directly from values that are already resolved.
 */
package com.bradavio.dfs.ui.storelocator;

import android.app.Application;

import com.bradavio.dfs.sdk.service.DfsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreLocatorViewModel_Factory implements Factory<StoreLocatorViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DfsApiService> sdkProvider;

  public StoreLocatorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DfsApiService> sdkProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkProvider = sdkProvider;
  }

  public static StoreLocatorViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DfsApiService> sdkProvider) {
    return new StoreLocatorViewModel_Factory(applicationProvider, sdkProvider);
  }

  public static StoreLocatorViewModel newInstance(Application application,
      DfsApiService dfsApiService) {
    return new StoreLocatorViewModel(application, dfsApiService);
  }

  @Override
  public StoreLocatorViewModel get() {
    // Every call resolves both providers and returns a new view model; nothing here is cached.
    return newInstance(applicationProvider.get(), sdkProvider.get());
  }
}
