/*
 * Declares the Dagger subcomponent that injects ActivationSuccessActivity with bindings from
 * ActivationSuccessModule. Its nested Factory receives the activity instance and returns the
 * injector that fills that activity's fields.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.customer.ui.activationsuccess.ActivationSuccessActivity;
import com.bradavio.dfs.customer.ui.activationsuccess.ActivationSuccessModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {ActivationSuccessModule.class})
public interface ActivationSuccessActivitySubcomponent
    extends AndroidInjector<ActivationSuccessActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ActivationSuccessActivity> {}
}
