/*
 * Injects RecipientPickerActivity through dagger-android, adding RecipientPickerModule to the
 * bindings inherited from the parent.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.recipient.RecipientPickerActivity;
import com.bradavio.dfs.ui.recipient.RecipientPickerModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = RecipientPickerModule.class)
public interface RecipientPickerSubcomponent extends AndroidInjector<RecipientPickerActivity> {
    /**
     * Builds the injector for one activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipientPickerActivity> {
    }
}
