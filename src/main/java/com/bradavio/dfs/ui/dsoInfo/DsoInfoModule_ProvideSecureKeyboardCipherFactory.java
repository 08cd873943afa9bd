/*
 * Dagger factory for KeyboardCipher, built by SecureKeyboardModule.bindSecureKeyboardCipher.
 * Having no fields, it is shared through the lazily created SingletonHolder instance that create
 * returns.
 */
package com.bradavio.dfs.ui.dsoInfo;

import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** SecureKeyboardModule.bindSecureKeyboardCipher as a factory: a new cipher on every get(). */
public final class DsoInfoModule_ProvideSecureKeyboardCipherFactory implements Factory<KeyboardCipher> {
    public static KeyboardCipher bindSecureKeyboardCipher() {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(SecureKeyboardModule.bindSecureKeyboardCipher(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public KeyboardCipher get() {
        // Each get() calls the module method again rather than caching its result.
        return bindSecureKeyboardCipher();
    }

    private static final class SingletonHolder {
        private static final DsoInfoModule_ProvideSecureKeyboardCipherFactory INSTANCE = new DsoInfoModule_ProvideSecureKeyboardCipherFactory();
    }

    public static DsoInfoModule_ProvideSecureKeyboardCipherFactory create() {
        return SingletonHolder.INSTANCE;
    }
}
