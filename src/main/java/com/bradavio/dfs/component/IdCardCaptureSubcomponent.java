/*
 * Injects IdCardCaptureActivity with IdCardDecoderModule bindings in addition to the parent
 * component's, through dagger-android.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.id.card.decoder.IdCardCaptureActivity;
import com.bradavio.dfs.ui.id.card.decoder.IdCardDecoderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = IdCardDecoderModule.class)
public interface IdCardCaptureSubcomponent extends AndroidInjector<IdCardCaptureActivity> {
    /**
     * Builds the activity's injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IdCardCaptureActivity> {
    }
}
