/*
 * Builds a BillReceiptListViewModel. It follows the four-dependency pattern and adds a fifth, a
 * LocalDataRepository, held in the sdkL provider. The constructor or create captures five
 * providers. get() resolves each one once per call and passes them to newInstance in the order
 * application, remote config, API service, sdkL, preference store. newInstance then calls the view
 * model constructor. The same parameter order runs through the constructor, create, newInstance
 * and get, and all four must change together if a dependency is added.
 */
package com.bradavio.dfs.customer.ui.billpay.receipt;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.SharedPreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillReceiptListViewModelFactory implements Factory<BillReceiptListViewModel> {
  private final Provider<Application> applicationProvider;
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
  private final Provider<DfsApiService> sdkProvider;
  /**
   * The only dependency this factory adds over the biller and easy-load factories. Its position in
   * the argument lists, between the API service and the preference store, must be kept everywhere.
   */
  private final Provider<LocalDataRepository> sdkLProvider;
  private final Provider<SharedPreferenceStore> serviceProvider;

  public BillReceiptListViewModelFactory(Provider<Application> applicationProvider,
                                         Provider<FirebaseRemoteConfig> remoteConfigProvider,
                                         Provider<DfsApiService> sdkProvider,
                                         Provider<LocalDataRepository> sdkLProvider,
                                         Provider<SharedPreferenceStore> serviceProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sdkProvider = sdkProvider;
    this.sdkLProvider = sdkLProvider;
    this.serviceProvider = serviceProvider;
  }

  public static BillReceiptListViewModelFactory create(Provider<Application> applicationProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<DfsApiService> sdkProvider, Provider<LocalDataRepository> sdkLProvider, Provider<SharedPreferenceStore> serviceProvider) {
    return new BillReceiptListViewModelFactory(applicationProvider, remoteConfigProvider, sdkProvider, sdkLProvider, serviceProvider);
  }

  public static BillReceiptListViewModel newInstance(Application application, FirebaseRemoteConfig remoteConfig, DfsApiService sdk, LocalDataRepository sdkL, SharedPreferenceStore service) {
    return new BillReceiptListViewModel(application, remoteConfig, sdk, sdkL, service);
  }

  @Override
  public BillReceiptListViewModel get() {
    // The five get() calls run left to right before newInstance runs. A provider that throws stops
    // construction before the view model exists.
    return newInstance(applicationProvider.get(), remoteConfigProvider.get(), sdkProvider.get(), sdkLProvider.get(), serviceProvider.get());
  }
}
