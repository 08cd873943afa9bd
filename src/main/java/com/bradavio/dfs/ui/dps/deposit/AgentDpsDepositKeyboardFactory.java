/*
 * Builds a SecureKeyboard for the agent deposit screen. It passes the AgentDpsDepositActivity and
 * the SecureKeyboardConfig from its two providers to DpsDepositModule.bindSecureKeyboard. Both
 * providers are resolved on every get(), so each keyboard uses the activity the provider returns
 * at that call.
 */
package com.bradavio.dfs.ui.dps.deposit;

import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgentDpsDepositKeyboardFactory implements Factory<SecureKeyboard> {
  /**
   * Not read at construction, so the factory can exist before the activity does.
   */
  private final Provider<AgentDpsDepositActivity> activity;

  private final Provider<SecureKeyboardConfig> secureKeyboardSettings;

  public AgentDpsDepositKeyboardFactory(
      Provider<AgentDpsDepositActivity> activity,
      Provider<SecureKeyboardConfig> secureKeyboardSettings) {
    this.activity = activity;
    this.secureKeyboardSettings = secureKeyboardSettings;
  }

  public static SecureKeyboard bindSecureKeyboard(
      AgentDpsDepositActivity activity, SecureKeyboardConfig secureKeyboardSettings) {
    SecureKeyboard instance = DpsDepositModule.bindSecureKeyboard(activity, secureKeyboardSettings);
    // Rejects a null keyboard from the module with NullPointerException and this message.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static AgentDpsDepositKeyboardFactory create(
      Provider<AgentDpsDepositActivity> activity,
      Provider<SecureKeyboardConfig> secureKeyboardSettings) {
    return new AgentDpsDepositKeyboardFactory(activity, secureKeyboardSettings);
  }

  @Override
  public SecureKeyboard get() {
    return bindSecureKeyboard(activity.get(), secureKeyboardSettings.get());
  }
}
