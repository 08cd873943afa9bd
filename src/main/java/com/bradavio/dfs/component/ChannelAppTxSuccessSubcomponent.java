/*
 * Injects ChannelAppTxSuccessActivity as a dagger-android subcomponent, installing
 * SuccessBindingModule in addition to the parent's bindings.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.success.ChannelAppTxSuccessActivity;
import com.bradavio.dfs.ui.success.SuccessBindingModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SuccessBindingModule.class)
public interface ChannelAppTxSuccessSubcomponent extends AndroidInjector<ChannelAppTxSuccessActivity> {

    /**
     * Creates the injector for each activity instance handed to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelAppTxSuccessActivity> {}
}
