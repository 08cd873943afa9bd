/*
 * Builds a DialogManager around an activity of type T. Each get() pulls an activity from the held
 * Provider and passes it to newInstance, which wraps it in a new DialogManager, so every call
 * yields a separate manager even when the provider returns the same activity.
 */
package com.bradavio.dfs.sdk.ui.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogInstanceFactory<T extends androidx.appcompat.app.AppCompatActivity> implements Factory<DialogManager<T>> {
  private final Provider<T> dialogProvider;

  public DialogInstanceFactory(Provider<T> dialogProvider) {
    this.dialogProvider = dialogProvider;
  }

  public static <T extends androidx.appcompat.app.AppCompatActivity> DialogInstanceFactory<T> create(Provider<T> dialogProvider) {
    return new DialogInstanceFactory<T>(dialogProvider);
  }

  public static <T extends androidx.appcompat.app.AppCompatActivity> DialogManager<T> newInstance(T dialog) {
    return new DialogManager<T>(dialog);
  }

  @Override public DialogManager<T> get() {
    return newInstance(dialogProvider.get());
  }
}
