/*
 * Dagger factory that builds OtpViewModel from seven dependencies: the Application,
 * LocalDataRepository, DfsApiService, FirebaseRemoteConfig, CustomerDataService, UserPreferences
 * and a DialogManager typed to OtpVerificationActivity. The constructor and create() store one
 * provider per dependency. get() resolves all seven in declaration order and passes them to
 * newInstance(), which calls the OtpViewModel constructor. Every get() produces a new view model.
 */
package com.bradavio.dfs.ui.otp;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.sdk.ui.dialog.DialogManager;
import com.bradavio.dfs.service.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpVerificationFactory implements Factory<OtpViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LocalDataRepository> userSessionProvider;

  private final Provider<DfsApiService> dfsRepositoryProvider;

  private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<CustomerDataService> dfsPreferencesProvider;

  private final Provider<UserPreferences> billServiceProvider;

  /**
   * The dialog manager is parameterized by OtpVerificationActivity, so only a binding of exactly
   * that generic type satisfies this provider.
   */
  private final Provider<DialogManager<OtpVerificationActivity>> dialogProvider;

  /**
   * create() and newInstance() use this same parameter order; all seven types differ, so the
   * compiler rejects a swapped argument.
   */
  public OtpVerificationFactory(Provider<Application> applicationProvider,
      Provider<LocalDataRepository> userSessionProvider,
      Provider<DfsApiService> dfsRepositoryProvider,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider,
      Provider<CustomerDataService> dfsPreferencesProvider,
      Provider<UserPreferences> billServiceProvider,
      Provider<DialogManager<OtpVerificationActivity>> dialogProvider) {
    this.applicationProvider = applicationProvider;
    this.userSessionProvider = userSessionProvider;
    this.dfsRepositoryProvider = dfsRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dfsPreferencesProvider = dfsPreferencesProvider;
    this.billServiceProvider = billServiceProvider;
    this.dialogProvider = dialogProvider;
  }

  public static OtpVerificationFactory create(Provider<Application> applicationProvider,
      Provider<LocalDataRepository> userSessionProvider,
      Provider<DfsApiService> dfsRepositoryProvider,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider,
      Provider<CustomerDataService> dfsPreferencesProvider,
      Provider<UserPreferences> billServiceProvider,
      Provider<DialogManager<OtpVerificationActivity>> dialogProvider) {
    return new OtpVerificationFactory(applicationProvider, userSessionProvider, dfsRepositoryProvider, remoteConfigProvider, dfsPreferencesProvider, billServiceProvider, dialogProvider);
  }

  /**
   * Passes its arguments through unchanged and in order, with no null checks, so any null reaches
   * the OtpViewModel constructor as is.
   */
  public static OtpViewModel newInstance(Application application,
      LocalDataRepository userSession, DfsApiService dfsRepository,
      com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig, CustomerDataService dfsPreferences,
      UserPreferences billService, DialogManager<OtpVerificationActivity> dfsDialog) {
    return new OtpViewModel(application, userSession, dfsRepository, remoteConfig, dfsPreferences, billService, dfsDialog);
  }

  @Override
  public OtpViewModel get() {
    // The DialogManager provider is resolved last, after the six other dependencies; if that
    // binding throws, no view model is built.
    return newInstance(applicationProvider.get(), userSessionProvider.get(), dfsRepositoryProvider.get(), remoteConfigProvider.get(), dfsPreferencesProvider.get(), billServiceProvider.get(), dialogProvider.get());
  }
}
