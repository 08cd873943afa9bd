/*
 * Dagger factory producing the FirebaseRemoteConfig binding. get() resolves the DfsApplication
 * from its provider and passes it through the static helper to
 * AppProvidersModule.bindRemoteAppConfig, where a null result is rejected. Nothing is cached in
 * this class, so each get() asks the module again; whether callers share one instance depends on
 * that module method.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.DfsApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteAppConfigFactory implements Factory<com.google.firebase.remoteconfig.FirebaseRemoteConfig> {
  private final Provider<DfsApplication> applicationProvider;

  public RemoteAppConfigFactory(Provider<DfsApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public com.google.firebase.remoteconfig.FirebaseRemoteConfig get() {
    return bindRemoteAppConfig(applicationProvider.get());
  }

  public static RemoteAppConfigFactory create(Provider<DfsApplication> applicationProvider) {
    return new RemoteAppConfigFactory(applicationProvider);
  }

  public static com.google.firebase.remoteconfig.FirebaseRemoteConfig bindRemoteAppConfig(DfsApplication application) {
    // Throws NullPointerException with this message if the module method returns null, so
    // consumers never receive a null FirebaseRemoteConfig.
    return Preconditions.checkNotNull(AppProvidersModule.bindRemoteAppConfig(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
