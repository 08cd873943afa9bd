/*
 * Produces AboutViewModel instances. get() fetches the Application from its provider and passes it
 * to newInstance, which calls the view model's constructor, so each call yields a new view model
 * built on whatever Application the provider returns.
 */
package com.bradavio.dfs.ui.about;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutFactory implements Factory<AboutViewModel> {
  private final Provider<Application> applicationProvider;

  public AboutFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static AboutFactory create(Provider<Application> applicationProvider) {
    return new AboutFactory(applicationProvider);
  }

  public static AboutViewModel newInstance(Application application) {
    return new AboutViewModel(application);
  }

  @Override public AboutViewModel get() {
    return newInstance(applicationProvider.get());
  }
}
