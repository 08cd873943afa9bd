/*
 * Dagger factory for SecureKeyboard that passes a DpsTransactionActivity and a
 * SecureKeyboardConfig to SecureKeyboardModule.bindSecureKeyboard. Both providers are resolved on
 * every get(). The static bindSecureKeyboard can also be called directly with values already in
 * hand.
 */
package com.bradavio.dfs.ui.dps.transaction;

import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** SecureKeyboardModule.bindSecureKeyboard as a factory: a keyboard for the DpsTransactionActivity the provider returns. */
public final class DpsTransactionSecureKeyboardFactory implements Factory<SecureKeyboard> {
    private final Provider<DpsTransactionActivity> activityProvider;

    private final Provider<SecureKeyboardConfig> keyboardProvider;

    public DpsTransactionSecureKeyboardFactory(Provider<DpsTransactionActivity> activityProvider, Provider<SecureKeyboardConfig> keyboardProvider) {
        this.activityProvider = activityProvider;
        this.keyboardProvider = keyboardProvider;
    }

    public static SecureKeyboard bindSecureKeyboard(DpsTransactionActivity activity, SecureKeyboardConfig config) {
        // A null result from the module throws NullPointerException with this message rather than
        // reaching the caller.
        return Preconditions.checkNotNull(SecureKeyboardModule.bindSecureKeyboard(activity, config), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SecureKeyboard get() {
        return bindSecureKeyboard(activityProvider.get(), keyboardProvider.get());
    }

    public static DpsTransactionSecureKeyboardFactory create(Provider<DpsTransactionActivity> activityProvider, Provider<SecureKeyboardConfig> keyboardProvider) {
        // Unlike the cipher factory, this one holds providers, so each create makes a new factory.
        return new DpsTransactionSecureKeyboardFactory(activityProvider, keyboardProvider);
    }
}
