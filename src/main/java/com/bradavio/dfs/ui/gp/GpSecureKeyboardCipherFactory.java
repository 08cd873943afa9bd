/*
 * Wraps OtpKeyboardModule's cipher binding for Dagger; the static method and get() both delegate
 * to the module, and create() hands out one shared factory since it has no state.
 */
package com.bradavio.dfs.ui.gp;

import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** OtpKeyboardModule.bindSecureKeyboardCipher as a factory: a new cipher on every get(). */
public final class GpSecureKeyboardCipherFactory implements Factory<KeyboardCipher> {
    public static KeyboardCipher bindSecureKeyboardCipher() {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(OtpKeyboardModule.bindSecureKeyboardCipher(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public KeyboardCipher get() {
        return bindSecureKeyboardCipher();
    }

    private static final class SingletonHolder {
        private static final GpSecureKeyboardCipherFactory INSTANCE = new GpSecureKeyboardCipherFactory();
    }

    public static GpSecureKeyboardCipherFactory create() {
        return SingletonHolder.INSTANCE;
    }
}
