/*
 * Dagger factory for MnoBaseViewModel. It holds five providers, for the Application,
 * DfsApiService, LocalDataRepository, UserPreferences and FirebaseRemoteConfig. create() and the
 * constructor only store them; get() pulls one value from each, in that same order, and hands them
 * to newInstance(), which calls the view model's constructor. Nothing is cached, so each get()
 * yields a new view model.
 */
package com.bradavio.dfs.ui.mnobase;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MnoBaseFactory implements Factory<MnoBaseViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DfsApiService> dfsRepositoryProvider;

  private final Provider<LocalDataRepository> userSessionProvider;

  private final Provider<UserPreferences> billServiceProvider;

  private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * Providers are stored as given, with no null checks; a null provider only fails later, when
   * get() dereferences it.
   */
  public MnoBaseFactory(Provider<Application> applicationProvider,
      Provider<DfsApiService> dfsRepositoryProvider,
      Provider<LocalDataRepository> userSessionProvider,
      Provider<UserPreferences> billServiceProvider,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.dfsRepositoryProvider = dfsRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.billServiceProvider = billServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MnoBaseFactory create(Provider<Application> applicationProvider,
      Provider<DfsApiService> dfsRepositoryProvider,
      Provider<LocalDataRepository> userSessionProvider,
      Provider<UserPreferences> billServiceProvider,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider) {
    return new MnoBaseFactory(
        applicationProvider, dfsRepositoryProvider, userSessionProvider, billServiceProvider, remoteConfigProvider);
  }

  /**
   * Argument order must match MnoBaseViewModel's constructor; all five parameter types differ, so
   * a swapped argument would not compile.
   */
  public static MnoBaseViewModel newInstance(Application application,
      DfsApiService dfsRepository, LocalDataRepository userSession,
      UserPreferences billService, com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
    return new MnoBaseViewModel(application, dfsRepository, userSession, billService, remoteConfig);
  }

  @Override
  public MnoBaseViewModel get() {
    // Each provider is queried once per call, so any scoping lives in those providers, not here.
    return newInstance(applicationProvider.get(), dfsRepositoryProvider.get(), userSessionProvider.get(), billServiceProvider.get(), remoteConfigProvider.get());
  }
}
