/*
 * Dagger subcomponent that injects a ScanFrontIDActivity using only DialogModule bindings, created
 * through its Factory from the activity instance.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dkyc.scanid.ScanFrontIDActivity;
import com.bradavio.dfs.ui.di.DialogModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {DialogModule.class})
public interface ScanFrontIdSubcomponent extends AndroidInjector<ScanFrontIDActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ScanFrontIDActivity> {

  }
}
