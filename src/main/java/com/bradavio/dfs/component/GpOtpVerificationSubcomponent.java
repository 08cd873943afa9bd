/*
 * Injects GpOtpVerificationActivity using OtpKeyboardModule from the ui.gp package, on top of the
 * parent component's bindings.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.gp.GpOtpVerificationActivity;
import com.bradavio.dfs.ui.gp.OtpKeyboardModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = OtpKeyboardModule.class)
public interface GpOtpVerificationSubcomponent extends AndroidInjector<GpOtpVerificationActivity> {
    /**
     * Creates the injector for one activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GpOtpVerificationActivity> {
    }
}
