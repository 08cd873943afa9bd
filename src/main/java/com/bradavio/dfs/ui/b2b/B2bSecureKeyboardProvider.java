/*
 * Produces the SecureKeyboard for a B2bActivity by pairing the activity with a
 * SecureKeyboardConfig and passing both to B2bModule.bindSecureKeyboard. On each call, get()
 * resolves the activity provider and then the config provider. The result is checked, so a null
 * keyboard fails here with a NullPointerException instead of surfacing later in the activity.
 */
package com.bradavio.dfs.ui.b2b;

import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class B2bSecureKeyboardProvider implements Factory<SecureKeyboard> {
  private final Provider<B2bActivity> activityProvider;

  private final Provider<SecureKeyboardConfig> keyboardProvider;

  public B2bSecureKeyboardProvider(Provider<B2bActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardProvider) {
    this.activityProvider = activityProvider;
    this.keyboardProvider = keyboardProvider;
  }

  public static B2bSecureKeyboardProvider create(Provider<B2bActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardProvider) {
    return new B2bSecureKeyboardProvider(activityProvider, keyboardProvider);
  }

  public static SecureKeyboard bindSecureKeyboard(B2bActivity activity,
      SecureKeyboardConfig keyboard) {
    // The message names the rule that was broken: the module method must not return null.
    return Preconditions.checkNotNull(B2bModule.bindSecureKeyboard(activity, keyboard), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public SecureKeyboard get() {
    // Each call asks both providers again, so no keyboard is held by this factory between calls.
    return bindSecureKeyboard(activityProvider.get(), keyboardProvider.get());
  }
}
