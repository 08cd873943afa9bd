/*
 * Supplies SimBindService instances to Dagger. Each get() pulls an Application, a
 * FirebaseRemoteConfig and a SharedPreferenceStore from the three stored providers and hands them
 * to AppProvidersModule.bindSimBinderService. Nothing is cached, so every call repeats all three
 * lookups and the module call. create() and the constructor only store the providers, and no
 * provider is read until get().
 */
package com.bradavio.dfs.component;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.service.SharedPreferenceStore;
import com.bradavio.dfs.ui.simbind.SimBindService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimBinderServiceFactory implements Factory<SimBindService> {
  private final Provider<Application> applicationProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<SharedPreferenceStore> simServiceProvider;

  public SimBinderServiceFactory(
      Provider<Application> applicationProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<SharedPreferenceStore> simServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.simServiceProvider = simServiceProvider;
  }

  @Override
  public SimBindService get() {
    // Providers are read in argument order, application first, and each read may itself build a
    // new object.
    return bindSimBinderService(
        applicationProvider.get(), remoteConfigProvider.get(), simServiceProvider.get());
  }

  public static SimBindService bindSimBinderService(
      Application application,
      FirebaseRemoteConfig remoteConfig,
      SharedPreferenceStore simService) {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        AppProvidersModule.bindSimBinderService(application, remoteConfig, simService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SimBinderServiceFactory create(
      Provider<Application> applicationProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<SharedPreferenceStore> simServiceProvider) {
    return new SimBinderServiceFactory(
        applicationProvider, remoteConfigProvider, simServiceProvider);
  }
}
