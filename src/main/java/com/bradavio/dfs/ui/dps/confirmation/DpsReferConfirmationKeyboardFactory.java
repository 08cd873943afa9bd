/*
 * Builds a SecureKeyboard for the refer-confirmation screen. It passes the
 * DpsReferConfirmationActivity and the SecureKeyboardConfig from its two providers to
 * DpsReferConfirmationModule.bindSecureKeyboard. get() resolves both providers on each call, so
 * the keyboard is bound to whatever activity the provider yields at that moment.
 */
package com.bradavio.dfs.ui.dps.confirmation;

import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DpsReferConfirmationKeyboardFactory implements Factory<SecureKeyboard> {
  /**
   * Read only inside get(), so the factory can be created before the activity instance exists.
   */
  private final Provider<DpsReferConfirmationActivity> activity;

  private final Provider<SecureKeyboardConfig> secureKeyboardSettings;

  public DpsReferConfirmationKeyboardFactory(
      Provider<DpsReferConfirmationActivity> activity,
      Provider<SecureKeyboardConfig> secureKeyboardSettings) {
    this.activity = activity;
    this.secureKeyboardSettings = secureKeyboardSettings;
  }

  public static SecureKeyboard bindSecureKeyboard(
      DpsReferConfirmationActivity activity, SecureKeyboardConfig secureKeyboardSettings) {
    SecureKeyboard instance = DpsReferConfirmationModule.bindSecureKeyboard(activity, secureKeyboardSettings);
    // A null keyboard from the module fails here with NullPointerException instead of reaching the
    // activity.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static DpsReferConfirmationKeyboardFactory create(
      Provider<DpsReferConfirmationActivity> activity,
      Provider<SecureKeyboardConfig> secureKeyboardSettings) {
    return new DpsReferConfirmationKeyboardFactory(activity, secureKeyboardSettings);
  }

  @Override
  public SecureKeyboard get() {
    return bindSecureKeyboard(activity.get(), secureKeyboardSettings.get());
  }
}
