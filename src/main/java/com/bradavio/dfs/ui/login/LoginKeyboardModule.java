/*
 * Dagger factory that adapts LoginModule.bindSecureKeyboard. It stores a LoginActivity provider
 * and a SecureKeyboardConfig provider, and on each get() it resolves both and passes them to the
 * static bind method.
 */
package com.bradavio.dfs.ui.login;

import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** LoginModule.bindSecureKeyboard as a factory: a keyboard for the LoginActivity the provider returns. */
public final class LoginKeyboardModule implements Factory<SecureKeyboard> {
    private final Provider<LoginActivity> activityProvider;

    /**
     * Holds the SecureKeyboardConfig provider; its value becomes the second argument of
     * bindSecureKeyboard.
     */
    private final Provider<SecureKeyboardConfig> keyboardProvider;

    public LoginKeyboardModule(Provider<LoginActivity> activityProvider,
                               Provider<SecureKeyboardConfig> keyboardProvider) {
        this.activityProvider = activityProvider;
        this.keyboardProvider = keyboardProvider;
    }

    public static SecureKeyboard bindSecureKeyboard(LoginActivity activity, SecureKeyboardConfig config) {
        // The module's result is checked for null here, so callers of get() receive either a
        // keyboard or a NullPointerException, never null.
        return Preconditions.checkNotNull(LoginModule.bindSecureKeyboard(activity, config), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SecureKeyboard get() {
        return bindSecureKeyboard(activityProvider.get(), keyboardProvider.get());
    }

    public static LoginKeyboardModule create(Provider<LoginActivity> activityProvider,
                                             Provider<SecureKeyboardConfig> keyboardProvider) {
        return new LoginKeyboardModule(activityProvider, keyboardProvider);
    }
}
