/*
 * Declares the Dagger subcomponent that injects UploadSignatureActivity from the shared
 * DialogModule. Its Factory produces one injector per activity instance.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadSignatureActivity;
import com.bradavio.dfs.ui.di.DialogModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {DialogModule.class})
public interface UploadSignatureActivitySubcomponent extends AndroidInjector<UploadSignatureActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<UploadSignatureActivity> {}
}
