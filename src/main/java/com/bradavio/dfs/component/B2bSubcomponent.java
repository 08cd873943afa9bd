/*
 * Dagger subcomponent that injects B2bActivity, adding the B2bModule bindings to those inherited
 * from its parent component.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.b2b.B2bActivity;
import com.bradavio.dfs.ui.b2b.B2bModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = B2bModule.class)
public interface B2bSubcomponent extends AndroidInjector<B2bActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<B2bActivity> {}

}
