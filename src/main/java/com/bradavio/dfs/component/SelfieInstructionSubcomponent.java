/*
 * Dagger subcomponent that injects a SelfieInstructionActivity with DialogModule bindings; its
 * Factory creates one for each activity instance being injected.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dkyc.uploaddocument.SelfieInstructionActivity;
import com.bradavio.dfs.ui.di.DialogModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {DialogModule.class})
public interface SelfieInstructionSubcomponent extends AndroidInjector<SelfieInstructionActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SelfieInstructionActivity> {

  }
}
