/*
 * Dagger factory that builds a SessionManager from four provided dependencies: the DfsApplication,
 * FirebaseRemoteConfig, a UiVisibilityTracker and the DfsApiService. get() resolves every provider
 * and passes the values to newInstance, which calls the SessionManager constructor directly.
 * Unlike the module-backed factories, no null check wraps the result, since a constructor cannot
 * return null. Each get() creates a fresh SessionManager, as nothing is held here between calls.
 */
package com.bradavio.dfs.di2;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.sdk.service.DfsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DfsSdkFactory implements Factory<SessionManager> {
  private final Provider<DfsApplication> applicationProvider;

  private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteAppConfigProvider;

  private final Provider<UiVisibilityTracker> secondaryProvider;

  private final Provider<DfsApiService> dfsServiceProvider;

  public DfsSdkFactory(Provider<DfsApplication> applicationProvider,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteAppConfigProvider,
      Provider<UiVisibilityTracker> secondaryProvider,
      Provider<DfsApiService> dfsServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteAppConfigProvider = remoteAppConfigProvider;
    this.secondaryProvider = secondaryProvider;
    this.dfsServiceProvider = dfsServiceProvider;
  }

  @Override
  public SessionManager get() {
    // Dependencies are resolved in constructor order: application, FirebaseRemoteConfig,
    // UiVisibilityTracker, then DfsApiService.
    return newInstance(applicationProvider.get(), remoteAppConfigProvider.get(), secondaryProvider.get(), dfsServiceProvider.get());
  }

  public static DfsSdkFactory create(Provider<DfsApplication> applicationProvider,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteAppConfigProvider,
      Provider<UiVisibilityTracker> secondaryProvider,
      Provider<DfsApiService> dfsServiceProvider) {
    return new DfsSdkFactory(applicationProvider, remoteAppConfigProvider, secondaryProvider, dfsServiceProvider);
  }

  /**
   * Usable outside the graph when all four dependencies are already at hand; the arguments pass
   * straight through to the constructor in the same order.
   */
  public static SessionManager newInstance(DfsApplication application, com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteAppConfig,
      UiVisibilityTracker secondary, DfsApiService dfsServiceProvider) {
    return new SessionManager(application, remoteAppConfig, secondary, dfsServiceProvider);
  }
}
