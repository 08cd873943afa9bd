/*
 * Declares the Dagger subcomponent that injects DmoActivity using the dmo package's
 * SecureKeyboardModule. Its Factory produces one injector per activity.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dmo.DmoActivity;
import com.bradavio.dfs.ui.dmo.SecureKeyboardModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {SecureKeyboardModule.class})
public interface DmoActivitySubcomponent extends AndroidInjector<DmoActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<DmoActivity> {}
}
