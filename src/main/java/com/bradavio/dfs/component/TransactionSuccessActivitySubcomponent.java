/*
 * Declares the Dagger subcomponent that injects TransactionSuccessActivity from
 * SuccessBindingModule. That module differs from the SuccessModule installed for SuccessActivity
 * in the same package.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.success.SuccessBindingModule;
import com.bradavio.dfs.ui.success.TransactionSuccessActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {SuccessBindingModule.class})
public interface TransactionSuccessActivitySubcomponent
    extends AndroidInjector<TransactionSuccessActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<TransactionSuccessActivity> {}
}
