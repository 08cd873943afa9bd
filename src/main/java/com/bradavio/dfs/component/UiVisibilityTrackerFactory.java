/*
 * Supplies UiVisibilityTracker instances by reading a DfsApplication from the stored provider on
 * each get() and passing it to AppProvidersModule.bindUiVisibilityTracker. Nothing is cached, so
 * every call invokes the module again.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.di2.UiVisibilityTracker;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiVisibilityTrackerFactory implements Factory<UiVisibilityTracker> {
  private final Provider<DfsApplication> applicationProvider;

  public UiVisibilityTrackerFactory(Provider<DfsApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UiVisibilityTracker get() {
    return bindUiVisibilityTracker(applicationProvider.get());
  }

  public static UiVisibilityTracker bindUiVisibilityTracker(DfsApplication application) {
    // A null result from the module raises a NullPointerException with the message below rather
    // than being returned.
    return Preconditions.checkNotNull(
        AppProvidersModule.bindUiVisibilityTracker(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UiVisibilityTrackerFactory create(Provider<DfsApplication> applicationProvider) {
    return new UiVisibilityTrackerFactory(applicationProvider);
  }
}
