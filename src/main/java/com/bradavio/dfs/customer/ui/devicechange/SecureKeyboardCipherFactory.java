/*
 * Supplies a KeyboardCipher from DeviceChangeModule. The factory needs no dependencies, so
 * create() always returns the one shared factory instance, built lazily by the holder class.
 */
package com.bradavio.dfs.customer.ui.devicechange;

import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecureKeyboardCipherFactory implements Factory<KeyboardCipher> {
  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, which the JVM does once and thread-safely
     * on the first create() call.
     */
    private static final SecureKeyboardCipherFactory INSTANCE = new SecureKeyboardCipherFactory();
  }

  public static KeyboardCipher bindSecureKeyboardCipher() {
    KeyboardCipher instance = DeviceChangeModule.bindSecureKeyboardCipher();
    return Preconditions.checkNotNull(
        instance, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecureKeyboardCipherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public KeyboardCipher get() {
    // Calls the module on every get(). Whether a new cipher is made each time depends on
    // DeviceChangeModule.
    return bindSecureKeyboardCipher();
  }
}
