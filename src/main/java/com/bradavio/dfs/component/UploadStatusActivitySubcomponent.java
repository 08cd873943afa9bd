/*
 * Declares the Dagger subcomponent that injects UploadStatusActivity from DialogModule. Any
 * binding change there also reaches the other screens that install DialogModule.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadStatusActivity;
import com.bradavio.dfs.ui.di.DialogModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {DialogModule.class})
public interface UploadStatusActivitySubcomponent extends AndroidInjector<UploadStatusActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<UploadStatusActivity> {}
}
