/*
 * Dagger factory that builds a ContactRetrieverViewModel from the Application alone; create()
 * wraps a provider, and each get() reads that provider and constructs a fresh view model.
 */
package com.bradavio.dfs.ui.contact;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFactory implements Factory<ContactRetrieverViewModel> {
  private final Provider<Application> applicationProvider;

  public ProfileFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ProfileFactory create(Provider<Application> applicationProvider) {
    return new ProfileFactory(applicationProvider);
  }

  public static ContactRetrieverViewModel newInstance(Application application) {
    return new ContactRetrieverViewModel(application);
  }

  @Override
  public ContactRetrieverViewModel get() {
    // Nothing is cached, so two get() calls give two distinct view models.
    return newInstance(applicationProvider.get());
  }
}
