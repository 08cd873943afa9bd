/*
 * Dagger subcomponent that injects IdCardDetailEditActivity from the shared DialogModule and the
 * parent component's bindings.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.di.DialogModule;
import com.bradavio.dfs.ui.id.card.detail.IdCardDetailEditActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = DialogModule.class)
public interface IdCardDetailEditSubcomponent extends AndroidInjector<IdCardDetailEditActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IdCardDetailEditActivity> {
    }
}
