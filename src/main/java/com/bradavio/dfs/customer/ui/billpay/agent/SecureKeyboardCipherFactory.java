/*
 * Supplies the KeyboardCipher built by AgentBillPaySecureKeyboardModule through one shared
 * factory. A null result from the module is rejected with the given message rather than returned.
 */
package com.bradavio.dfs.customer.ui.billpay.agent;

import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecureKeyboardCipherFactory implements Factory<KeyboardCipher> {
  @Override
  public KeyboardCipher get() {
    return bindSecureKeyboardCipher();
  }

  public static SecureKeyboardCipherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyboardCipher bindSecureKeyboardCipher() {
    return Preconditions.checkNotNull(AgentBillPaySecureKeyboardModule.bindSecureKeyboardCipher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder idiom: the single factory is created when create() first touches this class, and the
   * JVM's class initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final SecureKeyboardCipherFactory INSTANCE = new SecureKeyboardCipherFactory();
  }
}
