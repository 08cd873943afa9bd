/*
 * Declares the Dagger subcomponent that injects AccountTypeActivity. It reuses the
 * MnoSelectionModule bindings that are also installed for MnoSelectionActivity, MnoUpdateActivity
 * and NewMnoSelectionActivity.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.customer.ui.mnoselection.MnoSelectionModule;
import com.bradavio.dfs.ui.dkyc.ac_type.AccountTypeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {MnoSelectionModule.class})
public interface AccountTypeActivitySubcomponent extends AndroidInjector<AccountTypeActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountTypeActivity> {
    }
}
