/*
 * Wraps LoginModule's cipher binding for Dagger; get() and the static method both delegate to the
 * module, and create() returns one lazily created shared instance because the factory holds no
 * state.
 */
package com.bradavio.dfs.ui.login;

import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** LoginModule.bindSecureKeyboardCipher as a factory: a new cipher on every get(). */
public final class LoginCipherFactory implements Factory<KeyboardCipher> {
    public static KeyboardCipher bindSecureKeyboardCipher() {
        // A null from LoginModule is turned into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(LoginModule.bindSecureKeyboardCipher(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public KeyboardCipher get() {
        return bindSecureKeyboardCipher();
    }

    private static final class SingletonHolder {
        private static final LoginCipherFactory INSTANCE = new LoginCipherFactory();
    }

    public static LoginCipherFactory create() {
        return SingletonHolder.INSTANCE;
    }
}
