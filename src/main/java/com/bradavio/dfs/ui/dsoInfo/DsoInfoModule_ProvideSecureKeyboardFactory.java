/*
 * Dagger factory for SecureKeyboard on the DSO info screen. get() resolves the activity and config
 * providers and hands both to SecureKeyboardModule.bindSecureKeyboard. Callers that already hold
 * the values can use the static bindSecureKeyboard directly.
 */
package com.bradavio.dfs.ui.dsoInfo;

import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** SecureKeyboardModule.bindSecureKeyboard as a factory: a keyboard for the DsoInfoActivity the provider returns. */
public final class DsoInfoModule_ProvideSecureKeyboardFactory implements Factory<SecureKeyboard> {
    private final Provider<DsoInfoActivity> activityProvider;

    private final Provider<SecureKeyboardConfig> keyboardProvider;

    public DsoInfoModule_ProvideSecureKeyboardFactory(Provider<DsoInfoActivity> activityProvider, Provider<SecureKeyboardConfig> keyboardProvider) {
        this.activityProvider = activityProvider;
        this.keyboardProvider = keyboardProvider;
    }

    public static SecureKeyboard bindSecureKeyboard(DsoInfoActivity activity, SecureKeyboardConfig config) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(SecureKeyboardModule.bindSecureKeyboard(activity, config), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SecureKeyboard get() {
        // Both providers are resolved on each call, activity first, then config.
        return bindSecureKeyboard(activityProvider.get(), keyboardProvider.get());
    }

    public static DsoInfoModule_ProvideSecureKeyboardFactory create(Provider<DsoInfoActivity> activityProvider, Provider<SecureKeyboardConfig> keyboardProvider) {
        // Each call makes a new factory, since this one carries providers.
        return new DsoInfoModule_ProvideSecureKeyboardFactory(activityProvider, keyboardProvider);
    }
}
