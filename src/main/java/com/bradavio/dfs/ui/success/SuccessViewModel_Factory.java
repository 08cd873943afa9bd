/*
 * Builds SuccessViewModel instances for Dagger from providers of the Application, an IntentHolder
 * and DfsApiService. get() resolves the three providers and passes the values to newInstance,
 * which forwards them to the constructor.
 */
package com.bradavio.dfs.ui.success;

import android.app.Application;

import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.IntentHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessViewModel_Factory implements Factory<SuccessViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * The IntentHolder comes from the provider named serviceProvider and goes in as the second
   * constructor argument.
   */
  private final Provider<IntentHolder> serviceProvider;

  private final Provider<DfsApiService> sdkProvider;

  public SuccessViewModel_Factory(Provider<Application> applicationProvider,
      Provider<IntentHolder> serviceProvider, Provider<DfsApiService> sdkProvider) {
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.sdkProvider = sdkProvider;
  }

  public static SuccessViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<IntentHolder> serviceProvider, Provider<DfsApiService> sdkProvider) {
    return new SuccessViewModel_Factory(applicationProvider, serviceProvider, sdkProvider);
  }

  public static SuccessViewModel newInstance(Application application, IntentHolder intentHolder,
      DfsApiService dfsApiService) {
    return new SuccessViewModel(application, intentHolder, dfsApiService);
  }

  @Override
  public SuccessViewModel get() {
    // Providers are read in constructor order on every call, and each call returns a new
    // SuccessViewModel.
    return newInstance(applicationProvider.get(), serviceProvider.get(), sdkProvider.get());
  }
}
