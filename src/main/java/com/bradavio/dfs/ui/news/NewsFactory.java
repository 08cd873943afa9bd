/*
 * Dagger factory for NewsViewModel, which needs only the Application and FirebaseRemoteConfig;
 * get() reads both providers and passes them to newInstance(), building a new view model on each
 * call.
 */
package com.bradavio.dfs.ui.news;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsFactory implements Factory<NewsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

  public NewsFactory(Provider<Application> applicationProvider,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static NewsFactory create(Provider<Application> applicationProvider,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider) {
    return new NewsFactory(applicationProvider, remoteConfigProvider);
  }

  public static NewsViewModel newInstance(Application application,
      com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
    return new NewsViewModel(application, remoteConfig);
  }

  @Override
  public NewsViewModel get() {
    // The remote config is fetched from its provider on every get(), so whether instances share
    // one config object depends on that provider's binding.
    return newInstance(applicationProvider.get(), remoteConfigProvider.get());
  }
}
