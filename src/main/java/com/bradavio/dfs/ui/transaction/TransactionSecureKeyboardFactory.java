/*
 * Turns a static keyboard-building method into a Dagger factory. The constructor and create() only
 * store the activity and config providers, so nothing is built until get() runs. Each get() reads
 * both providers and passes them to the module method, and a null result is stopped there with the
 * Preconditions message.
 */
package com.bradavio.dfs.ui.transaction;

import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** SecureKeyboardModule.bindSecureKeyboard as a factory: a keyboard for the TransactionActivity the provider returns. */
public final class TransactionSecureKeyboardFactory implements Factory<SecureKeyboard> {
    private final Provider<TransactionActivity> activityProvider;

    private final Provider<SecureKeyboardConfig> keyboardProvider;

    public TransactionSecureKeyboardFactory(Provider<TransactionActivity> activityProvider, Provider<SecureKeyboardConfig> keyboardProvider) {
        this.activityProvider = activityProvider;
        this.keyboardProvider = keyboardProvider;
    }

    public static SecureKeyboard bindSecureKeyboard(TransactionActivity activity, SecureKeyboardConfig config) {
        // A null from the module method throws NullPointerException with this message here, so
        // get() never hands null to an injection site.
        return Preconditions.checkNotNull(SecureKeyboardModule.bindSecureKeyboard(activity, config), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SecureKeyboard get() {
        // Both providers are asked again on every call, the activity first and then the config.
        return bindSecureKeyboard(activityProvider.get(), keyboardProvider.get());
    }

    public static TransactionSecureKeyboardFactory create(Provider<TransactionActivity> activityProvider, Provider<SecureKeyboardConfig> keyboardProvider) {
        return new TransactionSecureKeyboardFactory(activityProvider, keyboardProvider);
    }
}
