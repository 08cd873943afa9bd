/*
 * Builds a ContactUsViewModel from three dependencies: the application, the API service and a
 * LocalDataRepository. Their providers are stored at construction. get() resolves them in that
 * order and passes them through newInstance to the view model constructor. Unlike the other view
 * model factories here, it takes no remote config or preference store.
 */
package com.bradavio.dfs.customer.ui.contactus;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsFactory implements Factory<ContactUsViewModel> {
  /**
   * The field name is used unchanged by the constructor, create and get, so renaming it means
   * touching all three.
   */
  private final Provider<Application> applicationProvnder;

  private final Provider<DfsApiService> sdkProvider;

  private final Provider<LocalDataRepository> sdkLProvider;

  public ContactUsFactory(Provider<Application> applicationProvnder,
      Provider<DfsApiService> sdkProvider, Provider<LocalDataRepository> sdkLProvider) {
    this.applicationProvnder = applicationProvnder;
    this.sdkProvider = sdkProvider;
    this.sdkLProvider = sdkLProvider;
  }

  public static ContactUsFactory create(Provider<Application> applicationProvnder,
      Provider<DfsApiService> sdkProvider, Provider<LocalDataRepository> sdkLProvider) {
    return new ContactUsFactory(applicationProvnder, sdkProvider, sdkLProvider);
  }

  public static ContactUsViewModel newInstance(Application application,
      DfsApiService sdk, LocalDataRepository sdkL) {
    return new ContactUsViewModel(application, sdk, sdkL);
  }

  @Override
  public ContactUsViewModel get() {
    // Each call resolves the three providers and returns a new ContactUsViewModel.
    return newInstance(applicationProvnder.get(), sdkProvider.get(), sdkLProvider.get());
  }
}
