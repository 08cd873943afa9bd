/*
 * Injects CustomerRegistrationActivity with RegisterModule bindings and everything the parent
 * component exposes.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.register.CustomerRegistrationActivity;
import com.bradavio.dfs.ui.register.RegisterModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = RegisterModule.class)
public interface CustomerRegistrationSubcomponent extends AndroidInjector<CustomerRegistrationActivity> {
    /**
     * Factory through which dagger-android creates the injector for one activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomerRegistrationActivity> {
    }
}
