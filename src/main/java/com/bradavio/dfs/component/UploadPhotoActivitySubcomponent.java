/*
 * Declares the Dagger subcomponent that injects UploadPhotoActivity from DialogModule. The same
 * module is installed for the signature, status, confirmation and additional-info screens.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadPhotoActivity;
import com.bradavio.dfs.ui.di.DialogModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {DialogModule.class})
public interface UploadPhotoActivitySubcomponent extends AndroidInjector<UploadPhotoActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<UploadPhotoActivity> {}
}
