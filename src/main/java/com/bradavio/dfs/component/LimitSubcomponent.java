/*
 * Dagger subcomponent that injects a LimitActivity with bindings from LimitModule, created for
 * each activity through its Factory.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.limit.LimitActivity;
import com.bradavio.dfs.ui.limit.LimitModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {LimitModule.class})
public interface LimitSubcomponent extends AndroidInjector<LimitActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<LimitActivity> {
  }
}
