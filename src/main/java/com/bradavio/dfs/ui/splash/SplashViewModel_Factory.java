/*
 * Creates a SplashViewModel from the Application supplied by its single provider, fetching a new
 * value and building a new view model on every get() call.
 */
package com.bradavio.dfs.ui.splash;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Application> applicationProvider;

  public SplashViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static SplashViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SplashViewModel_Factory(applicationProvider);
  }

  public static SplashViewModel newInstance(Application application) {
    return new SplashViewModel(application);
  }

  @Override
  public SplashViewModel get() {
    return newInstance(applicationProvider.get());
  }
}
