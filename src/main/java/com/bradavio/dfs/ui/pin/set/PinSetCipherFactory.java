/*
 * Hands out the KeyboardCipher from SecureKeyboardModule through one shared instance of this
 * field-less factory.
 */
package com.bradavio.dfs.ui.pin.set;

import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinSetCipherFactory implements Factory<KeyboardCipher> {
    /**
     * Throws a NullPointerException with this message if the module method returns null, so
     * callers never receive null.
     */
    public static KeyboardCipher bindSecureKeyboardCipher() {
        return Preconditions.checkNotNull(SecureKeyboardModule.bindSecureKeyboardCipher(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public KeyboardCipher get() {
        return bindSecureKeyboardCipher();
    }

    /**
     * Built once, on the first create() call, through class initialization.
     */
    private static final class SingletonHolder {
        private static final PinSetCipherFactory INSTANCE = new PinSetCipherFactory();
    }

    public static PinSetCipherFactory create() {
        return SingletonHolder.INSTANCE;
    }
}
