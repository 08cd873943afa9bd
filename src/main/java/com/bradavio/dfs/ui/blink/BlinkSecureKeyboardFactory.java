/*
 * Produces the SecureKeyboard for BlinkOtpVerificationActivity. Each get() obtains the activity
 * and a SecureKeyboardConfig from their providers and hands both to
 * SecureKeyboardModule.bindSecureKeyboard. The static bindSecureKeyboard can also be called
 * directly with resolved values, and create wraps the constructor.
 */
package com.bradavio.dfs.ui.blink;

import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlinkSecureKeyboardFactory implements Factory<SecureKeyboard> {

  private final Provider<BlinkOtpVerificationActivity> activityProvider;

  private final Provider<SecureKeyboardConfig> keyboardHostProvider;

  public BlinkSecureKeyboardFactory(Provider<BlinkOtpVerificationActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardHostProvider) {
    this.activityProvider = activityProvider;
    this.keyboardHostProvider = keyboardHostProvider;
  }

  @Override
  public SecureKeyboard get() {
    return 


    bindSecureKeyboard(activityProvider.get(), keyboardHostProvider.get())
        ;
  }

  public static BlinkSecureKeyboardFactory create(
      Provider<BlinkOtpVerificationActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardHostProvider) {
    return 

    new BlinkSecureKeyboardFactory(activityProvider, keyboardHostProvider);
  }

  public static SecureKeyboard bindSecureKeyboard(BlinkOtpVerificationActivity context,
      SecureKeyboardConfig keyboardHost) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on to the injection site.
    return 

Preconditions.checkNotNull(SecureKeyboardModule.bindSecureKeyboard(context, keyboardHost),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
