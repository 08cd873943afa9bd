/*
 * Dagger factory that builds a NotificationViewModel from the Application; get() reads the stored
 * provider and calls newInstance(), so every call returns a separate view model.
 */
package com.bradavio.dfs.ui.notification;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationFactory implements Factory<NotificationViewModel> {
  private final Provider<Application> applicationProvider;

  public NotificationFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static NotificationFactory create(Provider<Application> applicationProvider) {
    return new NotificationFactory(applicationProvider);
  }

  /**
   * Static entry point that skips providers and calls the constructor directly.
   */
  public static NotificationViewModel newInstance(Application application) {
    return new NotificationViewModel(application);
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(applicationProvider.get());
  }
}
