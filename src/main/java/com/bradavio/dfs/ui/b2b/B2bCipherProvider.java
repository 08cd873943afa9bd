/*
 * Returns the KeyboardCipher from B2bModule.bindSecureKeyboardCipher, failing with a
 * NullPointerException if the module yields null. Having no fields, the factory is shared: create
 * always returns the single instance that SingletonHolder builds on first use.
 */
package com.bradavio.dfs.ui.b2b;

import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class B2bCipherProvider implements Factory<KeyboardCipher> {
  private static final class SingletonHolder {
    private static final B2bCipherProvider INSTANCE = new B2bCipherProvider();
  }

  public static KeyboardCipher bindSecureKeyboardCipher() {
    return Preconditions.checkNotNull(B2bModule.bindSecureKeyboardCipher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static B2bCipherProvider create() {
    return SingletonHolder.INSTANCE;
  }

  @Override public KeyboardCipher get() {
    return bindSecureKeyboardCipher();
  }
}
