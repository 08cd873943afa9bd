package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.blink.BlinkOtpVerificationActivity;
import com.bradavio.dfs.ui.blink.BlinkOtpVerificationModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Only BlinkOtpVerificationModule is installed; the remaining bindings for
 * BlinkOtpVerificationActivity come from the parent component.
 */
@Subcomponent(modules = {BlinkOtpVerificationModule.class})
public interface BlinkOtpVerificationSubcomponent extends AndroidInjector<BlinkOtpVerificationActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlinkOtpVerificationActivity> {
    }

}
