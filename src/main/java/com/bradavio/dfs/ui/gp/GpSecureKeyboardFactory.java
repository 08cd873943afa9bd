/*
 * Adapts OtpKeyboardModule.bindSecureKeyboard to Dagger's Factory interface. The two stored
 * providers are read on each get(), and their values go to the static bind method, which calls the
 * module and rejects a null result.
 */
package com.bradavio.dfs.ui.gp;

import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** OtpKeyboardModule.bindSecureKeyboard as a factory: a keyboard for the GpOtpVerificationActivity the provider returns. */
public final class GpSecureKeyboardFactory implements Factory<SecureKeyboard> {
    private final Provider<GpOtpVerificationActivity> activityProvider;

    /**
     * Supplies the SecureKeyboardConfig that is passed as the second argument to the bind method.
     */
    private final Provider<SecureKeyboardConfig> keyboardProvider;

    public GpSecureKeyboardFactory(Provider<GpOtpVerificationActivity> activityProvider, Provider<SecureKeyboardConfig> keyboardProvider) {
        this.activityProvider = activityProvider;
        this.keyboardProvider = keyboardProvider;
    }

    public static SecureKeyboard bindSecureKeyboard(GpOtpVerificationActivity activity, SecureKeyboardConfig config) {
        // A null from the module becomes a NullPointerException here rather than a null returned
        // to the caller.
        return Preconditions.checkNotNull(OtpKeyboardModule.bindSecureKeyboard(activity, config), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SecureKeyboard get() {
        return bindSecureKeyboard(activityProvider.get(), keyboardProvider.get());
    }

    public static GpSecureKeyboardFactory create(Provider<GpOtpVerificationActivity> activityProvider, Provider<SecureKeyboardConfig> keyboardProvider) {
        return new GpSecureKeyboardFactory(activityProvider, keyboardProvider);
    }
}
