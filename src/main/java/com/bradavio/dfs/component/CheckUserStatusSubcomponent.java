/*
 * Dagger subcomponent for CheckUserStatusActivity from the customer UI package, adding
 * CheckUserStatusModule to the bindings of its parent component.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.customer.ui.checkuserstatus.CheckUserStatusActivity;
import com.bradavio.dfs.customer.ui.checkuserstatus.CheckUserStatusModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = CheckUserStatusModule.class)
public interface CheckUserStatusSubcomponent extends AndroidInjector<CheckUserStatusActivity> {

    /**
     * dagger-android uses this factory to build the activity's injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckUserStatusActivity> {
    }
}
