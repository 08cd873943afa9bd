/*
 * Supplies the KeyboardCipher for cash-in by calling SecureKeyboardModule.bindSecureKeyboardCipher
 * and rejecting a null result. With no fields, the factory is a singleton that create returns from
 * a holder initialized on first use.
 */
package com.bradavio.dfs.ui.cashin;

import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashInSecureKeyboardCipherFactory implements Factory<KeyboardCipher> {
  @Override
  public KeyboardCipher get() {
    return 

        bindSecureKeyboardCipher();
  }

  public static CashInSecureKeyboardCipherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyboardCipher bindSecureKeyboardCipher() {
    return Preconditions.checkNotNull(SecureKeyboardModule.bindSecureKeyboardCipher(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CashInSecureKeyboardCipherFactory INSTANCE = new CashInSecureKeyboardCipherFactory();
  }
}
