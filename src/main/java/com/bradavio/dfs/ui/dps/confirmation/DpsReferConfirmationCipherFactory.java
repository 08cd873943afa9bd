/*
 * Supplies the KeyboardCipher built by DpsReferConfirmationModule through one shared factory
 * instance that holds no state.
 */
package com.bradavio.dfs.ui.dps.confirmation;

import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DpsReferConfirmationCipherFactory implements Factory<KeyboardCipher> {
  /**
   * The holder class delays creating the shared instance until create() first touches it, and
   * class initialisation makes that happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final DpsReferConfirmationCipherFactory INSTANCE =
        new DpsReferConfirmationCipherFactory();
  }

  public static KeyboardCipher bindSecureKeyboardCipher() {
    KeyboardCipher instance = DpsReferConfirmationModule.bindSecureKeyboardCipher();
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static DpsReferConfirmationCipherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public KeyboardCipher get() {
    return bindSecureKeyboardCipher();
  }
}
