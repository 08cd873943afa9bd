/*
 * Stateless Dagger factory for KeyboardCipher: create() returns one shared instance held in a
 * lazily loaded holder class, and get() calls OtpModule.bindSecureKeyboardCipher() on each use and
 * rejects a null result.
 */
package com.bradavio.dfs.ui.otp;

import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecureKeyboardCipherFactory implements Factory<KeyboardCipher> {
  public static KeyboardCipher bindSecureKeyboardCipher() {
    return Preconditions.checkNotNull(OtpModule.bindSecureKeyboardCipher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecureKeyboardCipherFactory create() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public KeyboardCipher get() {
    return bindSecureKeyboardCipher();
  }

  /**
   * Class loading initializes INSTANCE on the first create() call, without explicit locking.
   */
  private static final class SingletonHolder {
    private static final SecureKeyboardCipherFactory INSTANCE = new SecureKeyboardCipherFactory();
  }
}
