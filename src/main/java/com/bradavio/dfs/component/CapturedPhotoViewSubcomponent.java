/*
 * Injects CapturedPhotoViewActivity with DialogModule bindings. The same module also backs
 * FaceTrackerSubcomponent and several ID card and document subcomponents.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.di.DialogModule;
import com.bradavio.dfs.ui.dkyc.uploaddocument.CapturedPhotoViewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = DialogModule.class)
public interface CapturedPhotoViewSubcomponent extends AndroidInjector<CapturedPhotoViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CapturedPhotoViewActivity> {
    }
}
