/*
 * Supplies a SecureKeyboard as a Dagger Factory. get resolves the CustomerLoginActivity and
 * SecureKeyboardConfig providers on each call and passes both values to
 * SecureKeyboardModule.bindSecureKeyboard.
 */
package com.bradavio.dfs.customer.ui.login;

import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureKeyboardFactory implements Factory<SecureKeyboard> {
  private final Provider<CustomerLoginActivity> activityProvider;

  private final Provider<SecureKeyboardConfig> keyboardProvider;

  public SecureKeyboardFactory(Provider<CustomerLoginActivity> activityProvider, Provider<SecureKeyboardConfig> keyboardProvider) {
    this.activityProvider = activityProvider;
    this.keyboardProvider = keyboardProvider;
  }

  @Override
  public SecureKeyboard get() {
    return bindSecureKeyboard(activityProvider.get(), keyboardProvider.get());
  }

  /**
   * Returns a new factory on every call; the providers are only stored here and not called.
   */
  public static SecureKeyboardFactory create(Provider<CustomerLoginActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardProvider) {
    return new SecureKeyboardFactory(activityProvider, keyboardProvider);
  }

  public static SecureKeyboard bindSecureKeyboard(CustomerLoginActivity activity,
      SecureKeyboardConfig keyboard) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing the null on.
    return Preconditions.checkNotNull(SecureKeyboardModule.bindSecureKeyboard(activity, keyboard), "Cannot return null from a non-@Nullable @Provides method");
  }
}
