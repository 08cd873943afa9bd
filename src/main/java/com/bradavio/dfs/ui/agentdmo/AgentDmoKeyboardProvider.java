/*
 * Produces the SecureKeyboard for an AgentDmoActivity by pairing the activity with a
 * SecureKeyboardConfig and passing both to AgentDmoModule.bindSecureKeyboard. On each call, get()
 * resolves the activity provider and then the config provider. The result is checked, so a null
 * keyboard fails at once rather than later, when the activity uses it.
 */
package com.bradavio.dfs.ui.agentdmo;

import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgentDmoKeyboardProvider implements Factory<SecureKeyboard> {
  private final Provider<AgentDmoActivity> activityProvider;

  private final Provider<SecureKeyboardConfig> keyboardProvider;

  public AgentDmoKeyboardProvider(Provider<AgentDmoActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardProvider) {
    this.activityProvider = activityProvider;
    this.keyboardProvider = keyboardProvider;
  }

  public static AgentDmoKeyboardProvider create(Provider<AgentDmoActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardProvider) {
    return new AgentDmoKeyboardProvider(activityProvider, keyboardProvider);
  }

  public static SecureKeyboard bindSecureKeyboard(AgentDmoActivity activity,
      SecureKeyboardConfig keyboard) {
    // checkNotNull throws a NullPointerException carrying this message when the module method
    // returns null.
    return Preconditions.checkNotNull(AgentDmoModule.bindSecureKeyboard(activity, keyboard), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public SecureKeyboard get() {
    // Both providers are asked again on each call, so this factory keeps no keyboard of its own
    // between calls.
    return bindSecureKeyboard(activityProvider.get(), keyboardProvider.get());
  }
}
