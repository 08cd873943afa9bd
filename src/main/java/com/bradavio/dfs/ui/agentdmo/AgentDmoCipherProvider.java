/*
 * Supplies the KeyboardCipher returned by AgentDmoModule.bindSecureKeyboardCipher, rejecting null
 * through Preconditions.checkNotNull. The factory holds no state, so create hands back one shared
 * instance kept in a nested holder class that is initialised on first use.
 */
package com.bradavio.dfs.ui.agentdmo;

import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentDmoCipherProvider implements Factory<KeyboardCipher> {
  private static final class SingletonHolder {
    private static final AgentDmoCipherProvider INSTANCE = new AgentDmoCipherProvider();
  }

  public static KeyboardCipher bindSecureKeyboardCipher() {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the injected field.
    return Preconditions.checkNotNull(AgentDmoModule.bindSecureKeyboardCipher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AgentDmoCipherProvider create() {
    return SingletonHolder.INSTANCE;
  }

  @Override public KeyboardCipher get() {
    return bindSecureKeyboardCipher();
  }
}
