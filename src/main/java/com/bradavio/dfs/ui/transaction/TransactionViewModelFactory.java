/*
 * Dagger factory that builds the transaction ViewModel. The constructor and create() only keep the
 * seven providers. Each get() reads every provider in constructor-parameter order and passes the
 * values straight to the ViewModel constructor. The application provider is typed DfsApplication,
 * which this compiles against the Application parameter only because DfsApplication extends
 * Application.
 */
package com.bradavio.dfs.ui.transaction;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new TransactionViewModel; the remote config goes to both of its config slots.
 */
public final class TransactionViewModelFactory implements Factory<TransactionViewModel> {
  private final Provider<DfsApplication> applicationProvider;

  private final Provider<DfsApiService> dfsApiServiceProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  /**
   * This provider and firebaseRemoteConfigProvider have the same type. This one fills the
   * remoteConfig parameter, which the ViewModel reads for limits, tokens and terms. Swapping the
   * two would still compile, so their order in get() is what keeps them apart.
   */
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<KonaPaymentDataProvider> konaPaymentDataProvider;

  private final Provider<UserPreferences> preferenceRepositoryProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public TransactionViewModelFactory(Provider<DfsApplication> applicationProvider,
      Provider<DfsApiService> dfsApiServiceProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<KonaPaymentDataProvider> konaPaymentDataProvider,
      Provider<UserPreferences> preferenceRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.dfsApiServiceProvider = dfsApiServiceProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.konaPaymentDataProvider = konaPaymentDataProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * A static entry point with the same arguments as the constructor, so callers need not use new.
   */
  public static TransactionViewModelFactory create(Provider<DfsApplication> applicationProvider,
      Provider<DfsApiService> dfsApiServiceProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<KonaPaymentDataProvider> konaPaymentDataProvider,
      Provider<UserPreferences> preferenceRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new TransactionViewModelFactory(applicationProvider, dfsApiServiceProvider,
        localDataRepositoryProvider, remoteConfigProvider, konaPaymentDataProvider,
        preferenceRepositoryProvider, firebaseRemoteConfigProvider);
  }

  /**
   * Every provider is asked again on each call. Whether they return shared or new objects depends
   * on their binding scope, but the ViewModel itself is always new.
   */
  @Override public TransactionViewModel get() {
    return new TransactionViewModel(applicationProvider.get(), dfsApiServiceProvider.get(),
        localDataRepositoryProvider.get(), remoteConfigProvider.get(), konaPaymentDataProvider.get(),
        preferenceRepositoryProvider.get(), firebaseRemoteConfigProvider.get());
  }
}
