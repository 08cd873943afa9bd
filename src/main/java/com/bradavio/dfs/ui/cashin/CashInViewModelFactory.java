/*
 * Builds CashInViewModel objects for Dagger from an Application, a DfsApiService and a
 * LocalDataRepository. The factory keeps one Provider for each. Every get() reads all three once
 * and passes them to newInstance, which constructs a new view model. create builds the factory
 * from providers, and newInstance skips the providers entirely.
 */
package com.bradavio.dfs.ui.cashin;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashInViewModelFactory implements Factory<CashInViewModel> {

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the DfsApiService, passed second to the view model as preferences.
   */
  private final Provider<DfsApiService> preferencesProvider;

  private final Provider<LocalDataRepository> sdkClientProvider;

  public CashInViewModelFactory(Provider<Application> applicationProvider,
      Provider<DfsApiService> preferencesProvider,
      Provider<LocalDataRepository> sdkClientProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.sdkClientProvider = sdkClientProvider;
  }

  @Override
  public CashInViewModel get() {
    return 


    newInstance(applicationProvider.get(), preferencesProvider.get(), sdkClientProvider.get())
        ;
  }

  public static CashInViewModelFactory create(Provider<Application> applicationProvider,
      Provider<DfsApiService> preferencesProvider,
      Provider<LocalDataRepository> sdkClientProvider) {
    return 

    new CashInViewModelFactory(applicationProvider, preferencesProvider, sdkClientProvider);
  }

  /**
   * Argument order mirrors the CashInViewModel constructor: application, then the DfsApiService,
   * then the LocalDataRepository.
   */
  public static CashInViewModel newInstance(Application application, DfsApiService preferences,
      LocalDataRepository sdkClient) {
    return 

new CashInViewModel(application, preferences, sdkClient);
  }
}
