/*
 * Dagger factory that constructs FavoriteBillViewModel from five dependencies: the Application,
 * FirebaseRemoteConfig, DfsApiService, LocalDataRepository and a SharedPreferenceStore. The
 * constructor and create() only store the providers. get() resolves all five at call time and
 * passes them to newInstance(), which invokes the view model constructor directly. Each get()
 * returns a new instance.
 */
package com.bradavio.dfs.ui.my_bills;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.SharedPreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBillsFactory implements Factory<FavoriteBillViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<DfsApiService> dfsRepositoryProvider;

  private final Provider<LocalDataRepository> userSessionProvider;

  private final Provider<SharedPreferenceStore> notificationServiceProvider;

  /**
   * Here the remote-config provider comes second, right after the Application, while
   * MnoBaseFactory takes it last; callers of create() must follow this order.
   */
  public MyBillsFactory(Provider<Application> applicationProvider,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider,
      Provider<DfsApiService> dfsRepositoryProvider,
      Provider<LocalDataRepository> userSessionProvider,
      Provider<SharedPreferenceStore> notificationServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dfsRepositoryProvider = dfsRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MyBillsFactory create(Provider<Application> applicationProvider,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider,
      Provider<DfsApiService> dfsRepositoryProvider,
      Provider<LocalDataRepository> userSessionProvider,
      Provider<SharedPreferenceStore> notificationServiceProvider) {
    return new MyBillsFactory(applicationProvider, remoteConfigProvider, dfsRepositoryProvider, userSessionProvider, notificationServiceProvider);
  }

  /**
   * Static, so a view model can be built from ready instances without any providers; the order
   * matches FavoriteBillViewModel's constructor.
   */
  public static FavoriteBillViewModel newInstance(Application application,
      com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig, DfsApiService dfsRepository,
      LocalDataRepository userSession, SharedPreferenceStore notificationService) {
    return new FavoriteBillViewModel(application, remoteConfig, dfsRepository, userSession, notificationService);
  }

  @Override
  public FavoriteBillViewModel get() {
    // Providers are resolved left to right, starting with the Application, so any side effects of
    // resolving them happen in that order.
    return newInstance(applicationProvider.get(), remoteConfigProvider.get(), dfsRepositoryProvider.get(), userSessionProvider.get(), notificationServiceProvider.get());
  }
}
