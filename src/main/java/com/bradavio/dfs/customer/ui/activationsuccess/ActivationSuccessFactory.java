/*
 * Builds ActivationSuccessViewModel objects from four providers that are fixed when the factory is
 * constructed. Each call to get() asks every provider for a value and passes the four results to
 * newInstance, which calls the view model constructor. Whether the dependencies are shared between
 * view models or made fresh therefore depends on those providers, not on this class. The static
 * create method builds the same factory as the constructor, and newInstance builds a view model
 * directly from objects the caller already holds.
 */
package com.bradavio.dfs.customer.ui.activationsuccess;

import android.app.Application;

import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationSuccessFactory implements Factory<ActivationSuccessViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<KonaPaymentDataProvider> paymentSdkProvider;

  private final Provider<DfsApiService> sdkProvider;

  private final Provider<UserPreferences> preferenceRepositoryProvider;

  public ActivationSuccessFactory(Provider<Application> applicationProvider,
      Provider<KonaPaymentDataProvider> paymentSdkProvider, Provider<DfsApiService> sdkProvider,
      Provider<UserPreferences> preferenceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.paymentSdkProvider = paymentSdkProvider;
    this.sdkProvider = sdkProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  /**
   * Returns a new view model on every call and keeps no reference to it.
   */
  @Override
  public ActivationSuccessViewModel get() {
    return newInstance(applicationProvider.get(), paymentSdkProvider.get(), sdkProvider.get(), preferenceRepositoryProvider.get());
  }

  public static ActivationSuccessFactory create(Provider<Application> applicationProvider,
      Provider<KonaPaymentDataProvider> paymentSdkProvider, Provider<DfsApiService> sdkProvider,
      Provider<UserPreferences> preferenceRepositoryProvider) {
    return new ActivationSuccessFactory(applicationProvider, paymentSdkProvider, sdkProvider, preferenceRepositoryProvider);
  }

  public static ActivationSuccessViewModel newInstance(Application application,
      KonaPaymentDataProvider paymentSdk, DfsApiService sdk, UserPreferences preferenceRepository) {
    return new ActivationSuccessViewModel(application, paymentSdk, sdk, preferenceRepository);
  }
}
