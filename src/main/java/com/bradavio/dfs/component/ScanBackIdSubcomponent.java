/*
 * Injects ScanBackIdActivity with the shared DialogModule and the parent component's bindings.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.di.DialogModule;
import com.bradavio.dfs.ui.dkyc.scanid.ScanBackIdActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = DialogModule.class)
public interface ScanBackIdSubcomponent extends AndroidInjector<ScanBackIdActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanBackIdActivity> {
    }
}
