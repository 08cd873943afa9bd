package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.blink.BlinkOtpVerificationActivity;
import com.bradavio.dfs.ui.blink.SecureKeyboardModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Only ui.blink.SecureKeyboardModule is installed; the remaining bindings for
 * BlinkOtpVerificationActivity come from the parent component.
 */
@Subcomponent(modules = {SecureKeyboardModule.class})
public interface BlinkOtpVerificationSubcomponent extends AndroidInjector<BlinkOtpVerificationActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlinkOtpVerificationActivity> {
    }

}
