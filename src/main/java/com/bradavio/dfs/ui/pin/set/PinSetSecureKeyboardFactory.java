/*
 * Builds a SecureKeyboard tied to a PinInputActivity and a SecureKeyboardConfig via
 * SecureKeyboardModule.bindSecureKeyboard. The providers are stored at construction and read only
 * inside get(). A null keyboard from the module ends in a NullPointerException.
 */
package com.bradavio.dfs.ui.pin.set;

import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinSetSecureKeyboardFactory implements Factory<SecureKeyboard> {
    private final Provider<PinInputActivity> activityProvider;

    /**
     * Supplies the SecureKeyboardConfig, the second argument to bindSecureKeyboard.
     */
    private final Provider<SecureKeyboardConfig> keyboardProvider;

    public PinSetSecureKeyboardFactory(Provider<PinInputActivity> activityProvider,
                                       Provider<SecureKeyboardConfig> keyboardProvider) {
        this.activityProvider = activityProvider;
        this.keyboardProvider = keyboardProvider;
    }

    public static SecureKeyboard bindSecureKeyboard(PinInputActivity activity,
                                                    SecureKeyboardConfig config) {
        return Preconditions.checkNotNull(SecureKeyboardModule.bindSecureKeyboard(activity, config), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SecureKeyboard get() {
        // The activity and config are fetched fresh on every call, and nothing is cached between
        // calls.
        return bindSecureKeyboard(activityProvider.get(), keyboardProvider.get());
    }

    public static PinSetSecureKeyboardFactory create(Provider<PinInputActivity> activityProvider,
                                                     Provider<SecureKeyboardConfig> keyboardProvider) {
        return new PinSetSecureKeyboardFactory(activityProvider, keyboardProvider);
    }
}
