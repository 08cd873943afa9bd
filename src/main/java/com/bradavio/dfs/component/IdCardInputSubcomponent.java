/*
 * Injects IdCardInputActivity with DialogModule, the same module used for
 * IdCardDetailEditActivity, plus the parent's bindings.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.di.DialogModule;
import com.bradavio.dfs.ui.id.card.input.IdCardInputActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = DialogModule.class)
public interface IdCardInputSubcomponent extends AndroidInjector<IdCardInputActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IdCardInputActivity> {}
}
