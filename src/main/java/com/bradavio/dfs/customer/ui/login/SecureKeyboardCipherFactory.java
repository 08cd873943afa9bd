/*
 * Supplies the KeyboardCipher from SecureKeyboardModule as a Dagger Factory with no inputs. One
 * shared factory instance is enough, and it is created lazily in a holder class on the first
 * create call.
 */
package com.bradavio.dfs.customer.ui.login;

import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecureKeyboardCipherFactory implements Factory<KeyboardCipher> {
  @Override
  public KeyboardCipher get() {
    return bindSecureKeyboardCipher();
  }

  public static SecureKeyboardCipherFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static KeyboardCipher bindSecureKeyboardCipher() {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returns
    // null.
    return Preconditions.checkNotNull(SecureKeyboardModule.bindSecureKeyboardCipher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class SingletonHolder {
    private static final SecureKeyboardCipherFactory INSTANCE = new SecureKeyboardCipherFactory();
  }
}
