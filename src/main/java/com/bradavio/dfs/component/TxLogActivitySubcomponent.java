/*
 * Declares the Dagger subcomponent that injects TxLogActivity from TxLogModule. It is built for
 * each activity instance through its nested Factory.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.txlog.TxLogActivity;
import com.bradavio.dfs.ui.txlog.TxLogModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {TxLogModule.class})
public interface TxLogActivitySubcomponent extends AndroidInjector<TxLogActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<TxLogActivity> {}
}
