/*
 * Dagger subcomponent that injects RequisitionActivity with RequisitionModule bindings plus those
 * of its parent component.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.requisition.RequisitionActivity;
import com.bradavio.dfs.ui.requisition.RequisitionModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = RequisitionModule.class)
public interface RequisitionSubcomponent extends AndroidInjector<RequisitionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequisitionActivity> {}
}
