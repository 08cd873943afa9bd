/*
 * Builds RegistrationViewModel instances for Dagger from two providers, one for the Application
 * and one for DfsApiService. get() resolves both providers and passes the results to newInstance.
 * newInstance can also be called directly with values that are already resolved.
 */
package com.bradavio.dfs.ui.register;

import android.app.Application;

import com.bradavio.dfs.sdk.service.DfsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DfsApiService> sdkProvider;

  public RegistrationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DfsApiService> sdkProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkProvider = sdkProvider;
  }

  public static RegistrationViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DfsApiService> sdkProvider) {
    return new RegistrationViewModel_Factory(applicationProvider, sdkProvider);
  }

  public static RegistrationViewModel newInstance(Application application,
      DfsApiService dfsApiService) {
    return new RegistrationViewModel(application, dfsApiService);
  }

  @Override
  public RegistrationViewModel get() {
    // Nothing is cached here, so every get() call creates a new RegistrationViewModel from the
    // values the providers currently return.
    return newInstance(applicationProvider.get(), sdkProvider.get());
  }
}
