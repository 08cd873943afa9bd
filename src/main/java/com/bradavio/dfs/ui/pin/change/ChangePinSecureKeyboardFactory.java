/*
 * Builds a SecureKeyboard for ChangePinActivity by passing the activity and a SecureKeyboardConfig
 * to SecureKeyboardModule.bindSecureKeyboard. get() resolves both providers on each call. The
 * static bindSecureKeyboard turns a null result into a NullPointerException.
 */
package com.bradavio.dfs.ui.pin.change;

import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePinSecureKeyboardFactory implements Factory<SecureKeyboard> {
    private final Provider<ChangePinActivity> activityProvider;

    /**
     * Supplies the SecureKeyboardConfig, the second argument to bindSecureKeyboard.
     */
    private final Provider<SecureKeyboardConfig> keyboardProvider;

    public ChangePinSecureKeyboardFactory(Provider<ChangePinActivity> activityProvider,
                                          Provider<SecureKeyboardConfig> keyboardProvider) {
        this.activityProvider = activityProvider;
        this.keyboardProvider = keyboardProvider;
    }

    public static SecureKeyboard bindSecureKeyboard(ChangePinActivity activity,
                                                    SecureKeyboardConfig config) {
        return Preconditions.checkNotNull(SecureKeyboardModule.bindSecureKeyboard(activity, config), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SecureKeyboard get() {
        // The activity is read before the config, and both are read on every call. This factory
        // caches nothing.
        return bindSecureKeyboard(activityProvider.get(), keyboardProvider.get());
    }

    public static ChangePinSecureKeyboardFactory create(Provider<ChangePinActivity> activityProvider,
                                                        Provider<SecureKeyboardConfig> keyboardProvider) {
        return new ChangePinSecureKeyboardFactory(activityProvider, keyboardProvider);
    }
}
