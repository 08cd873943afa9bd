/*
 * Dagger subcomponent that gives FaceTrackerActivity the shared DialogModule bindings along with
 * those of its parent component.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.di.DialogModule;
import com.bradavio.dfs.ui.facetracker.FaceTrackerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = DialogModule.class)
public interface FaceTrackerSubcomponent extends AndroidInjector<FaceTrackerActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FaceTrackerActivity> {
    }
}
