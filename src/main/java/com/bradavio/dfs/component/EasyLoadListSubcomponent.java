/*
 * Injects EasyLoadListActivity with EasyLoadModule bindings plus those of the parent component,
 * via dagger-android.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.customer.ui.billpay.easyLoad.EasyLoadListActivity;
import com.bradavio.dfs.customer.ui.billpay.easyLoad.EasyLoadModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = { EasyLoadModule.class })
public interface EasyLoadListSubcomponent extends AndroidInjector<EasyLoadListActivity> {

    // Creates the injector for the given activity.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EasyLoadListActivity> {}

}
