/*
 * Dagger subcomponent that injects an AccountPickerActivity with bindings from
 * AccountPickerModule; its Factory creates one from the activity instance.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.picker.account.AccountPickerActivity;
import com.bradavio.dfs.ui.picker.account.AccountPickerModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {AccountPickerModule.class})
public interface AccountPickerSubcomponent extends AndroidInjector<AccountPickerActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AccountPickerActivity> {

  }
}
