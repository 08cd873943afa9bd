/*
 * Supplies the KeyboardCipher built by DpsDepositModule through one shared factory instance that
 * holds no state.
 */
package com.bradavio.dfs.ui.dps.deposit;

import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentDpsDepositCipherFactory implements Factory<KeyboardCipher> {
  /**
   * The holder delays creating the instance until create() first runs, and class initialisation
   * makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final AgentDpsDepositCipherFactory INSTANCE =
        new AgentDpsDepositCipherFactory();
  }

  public static KeyboardCipher bindSecureKeyboardCipher() {
    KeyboardCipher instance = DpsDepositModule.bindSecureKeyboardCipher();
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static AgentDpsDepositCipherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public KeyboardCipher get() {
    return bindSecureKeyboardCipher();
  }
}
