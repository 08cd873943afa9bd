/*
 * Builds a BillReceiptViewModel from six dependencies: application, remote config, API service,
 * LocalDataRepository, KonaPaymentDataProvider and the preference store. Providers for all six are
 * stored at construction. get() resolves each once per call and hands the values to newInstance,
 * which calls the view model constructor. The Kona payment provider sits fifth in every argument
 * list, between the sdkL repository and the preference store. create, newInstance, get and the
 * constructor must keep that same order.
 */
package com.bradavio.dfs.customer.ui.billpay.receipt;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.SharedPreferenceStore;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillReceiptViewModelFactory implements Factory<BillReceiptViewModel> {
  private final Provider<Application> applicationProvider;
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
  private final Provider<DfsApiService> sdkProvider;
  private final Provider<LocalDataRepository> sdkLProvider;
  /**
   * This provider is why this factory differs from BillReceiptListViewModelFactory, which
   * otherwise takes the same dependencies in the same order.
   */
  private final Provider<KonaPaymentDataProvider> konaPaymentProvider;
  private final Provider<SharedPreferenceStore> serviceProvider;

  public BillReceiptViewModelFactory(Provider<Application> applicationProvider,
                                     Provider<FirebaseRemoteConfig> remoteConfigProvider,
                                     Provider<DfsApiService> sdkProvider,
                                     Provider<LocalDataRepository> sdkLProvider,
                                     Provider<KonaPaymentDataProvider> konaPaymentProvider,
                                     Provider<SharedPreferenceStore> serviceProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sdkProvider = sdkProvider;
    this.sdkLProvider = sdkLProvider;
    this.konaPaymentProvider = konaPaymentProvider;
    this.serviceProvider = serviceProvider;
  }

  public static BillReceiptViewModelFactory create(Provider<Application> applicationProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<DfsApiService> sdkProvider, Provider<LocalDataRepository> sdkLProvider, Provider<KonaPaymentDataProvider> konaPaymentProvider, Provider<SharedPreferenceStore> serviceProvider) {
    return new BillReceiptViewModelFactory(applicationProvider, remoteConfigProvider, sdkProvider, sdkLProvider, konaPaymentProvider, serviceProvider);
  }

  public static BillReceiptViewModel newInstance(Application application, FirebaseRemoteConfig remoteConfig, DfsApiService sdk, LocalDataRepository sdkL, KonaPaymentDataProvider konaPayment, SharedPreferenceStore service) {
    // All six arguments go straight to the constructor, with no checks here. A null returned by
    // any provider reaches the view model unchanged.
    return new BillReceiptViewModel(application, remoteConfig, sdk, sdkL, konaPayment, service);
  }

  @Override
  public BillReceiptViewModel get() {
    // Each invocation resolves all six providers afresh and returns a new view model.
    return newInstance(applicationProvider.get(), remoteConfigProvider.get(), sdkProvider.get(), sdkLProvider.get(), konaPaymentProvider.get(), serviceProvider.get());
  }
}
