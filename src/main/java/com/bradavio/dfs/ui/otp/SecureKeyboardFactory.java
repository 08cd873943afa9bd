/*
 * Dagger factory that produces a SecureKeyboard for OtpVerificationActivity. get() resolves the
 * activity and a SecureKeyboardConfig, and bindSecureKeyboard() passes both to
 * OtpModule.bindSecureKeyboard(), failing with a NullPointerException if that returns null.
 */
package com.bradavio.dfs.ui.otp;

import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureKeyboardFactory implements Factory<SecureKeyboard> {
  /**
   * The keyboard depends on the activity itself, so this factory can only be used where an
   * OtpVerificationActivity is bound.
   */
  private final Provider<OtpVerificationActivity> activityProvider;

  private final Provider<SecureKeyboardConfig> keyboardConfigProvider;

  public SecureKeyboardFactory(Provider<OtpVerificationActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardConfigProvider) {
    this.activityProvider = activityProvider;
    this.keyboardConfigProvider = keyboardConfigProvider;
  }

  public static SecureKeyboard bindSecureKeyboard(OtpVerificationActivity activity,
      SecureKeyboardConfig secureKeyboardConfig) {
    return Preconditions.checkNotNull(OtpModule.bindSecureKeyboard(activity, secureKeyboardConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecureKeyboardFactory create(Provider<OtpVerificationActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardConfigProvider) {
    return new SecureKeyboardFactory(activityProvider, keyboardConfigProvider);
  }

  @Override
  public SecureKeyboard get() {
    // The activity is resolved before the config, matching the binder's parameter order.
    return bindSecureKeyboard(activityProvider.get(), keyboardConfigProvider.get());
  }
}
