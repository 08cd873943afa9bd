/*
 * Declares the Dagger subcomponent that injects MnoBaseSelectionActivity from MnoBaseModule. This
 * module is separate from the MnoSelectionModule shared by the other MNO selection subcomponents.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.mnobase.MnoBaseModule;
import com.bradavio.dfs.ui.mnobase.MnoBaseSelectionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {MnoBaseModule.class})
public interface MnoBaseSelectionActivitySubcomponent extends AndroidInjector<MnoBaseSelectionActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MnoBaseSelectionActivity> {}
}
