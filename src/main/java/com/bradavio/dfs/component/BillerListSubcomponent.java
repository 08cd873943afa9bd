/*
 * Dagger subcomponent that supplies BillerListActivity with BillerListModule bindings, relying on
 * the parent component for anything the module lacks.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.billpay.billerlist.BillerListActivity;
import com.bradavio.dfs.ui.billpay.billerlist.BillerListModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = { BillerListModule.class })
public interface BillerListSubcomponent extends AndroidInjector<BillerListActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BillerListActivity> {}

}
