/*
 * Builds SettingsViewModel instances for Dagger from eight providers. These cover the Application,
 * UserPreferences, KonaPaymentDataProvider, KycRepository, CustomerDataService,
 * FirebaseRemoteConfig, DfsApiService and DataCleaner. create stores the providers in a new
 * factory. get() resolves all eight on each call and passes them to newInstance. newInstance
 * passes them on to the view model constructor in the same order. No instance is retained, so
 * every get() yields a separate view model that shares only what the providers themselves share.
 */
package com.bradavio.dfs.ui.setting;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.DataCleaner;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserPreferences> serviceProvider;

  private final Provider<KonaPaymentDataProvider> paymentProvider;

  /**
   * The field names differ from the types they carry: dataProvider holds the KycRepository,
   * settingsProvider the CustomerDataService and sessionProvider the DataCleaner.
   */
  private final Provider<KycRepository> dataProvider;

  private final Provider<CustomerDataService> settingsProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<DfsApiService> sdkProvider;

  private final Provider<DataCleaner> sessionProvider;

  public SettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserPreferences> serviceProvider, Provider<KonaPaymentDataProvider> paymentProvider,
      Provider<KycRepository> dataProvider, Provider<CustomerDataService> settingsProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<DfsApiService> sdkProvider,
      Provider<DataCleaner> sessionProvider) {
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.paymentProvider = paymentProvider;
    this.dataProvider = dataProvider;
    this.settingsProvider = settingsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sdkProvider = sdkProvider;
    this.sessionProvider = sessionProvider;
  }

  public static SettingsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserPreferences> serviceProvider, Provider<KonaPaymentDataProvider> paymentProvider,
      Provider<KycRepository> dataProvider, Provider<CustomerDataService> settingsProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<DfsApiService> sdkProvider,
      Provider<DataCleaner> sessionProvider) {
    return new SettingsViewModel_Factory(applicationProvider, serviceProvider, paymentProvider, dataProvider, settingsProvider, remoteConfigProvider, sdkProvider, sessionProvider);
  }

  /**
   * Parameter order here, and not the field declaration names, decides which constructor slot each
   * dependency fills. For example, the sixth argument is the FirebaseRemoteConfig and the eighth
   * is the DataCleaner.
   */
  public static SettingsViewModel newInstance(Application application,
      UserPreferences preferenceRepository, KonaPaymentDataProvider konaPaymentDataProvider,
      KycRepository dfsDataProvider, CustomerDataService settingsManager,
      FirebaseRemoteConfig firebaseRemoteConfig, DfsApiService dfsApiService, DataCleaner sessionManager) {
    return new SettingsViewModel(application, preferenceRepository, konaPaymentDataProvider, dfsDataProvider, settingsManager, firebaseRemoteConfig, dfsApiService, sessionManager);
  }

  @Override
  public SettingsViewModel get() {
    // All eight providers are called on every request, so a provider that builds new objects
    // produces fresh dependencies for each view model.
    return newInstance(applicationProvider.get(), serviceProvider.get(), paymentProvider.get(), dataProvider.get(), settingsProvider.get(), remoteConfigProvider.get(), sdkProvider.get(), sessionProvider.get());
  }
}
