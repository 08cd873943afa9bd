/*
 * Dagger subcomponent that injects a ScannedDataFrontActivity using only DialogModule bindings;
 * its Factory builds one for each activity instance.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dkyc.scanneddata.ScannedDataFrontActivity;
import com.bradavio.dfs.ui.di.DialogModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {DialogModule.class})
public interface ScannedDataFrontSubcomponent extends AndroidInjector<ScannedDataFrontActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ScannedDataFrontActivity> {

  }
}
