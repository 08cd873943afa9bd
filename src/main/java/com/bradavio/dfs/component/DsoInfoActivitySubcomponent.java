/*
 * Declares the Dagger subcomponent that injects DsoInfoActivity using the dsoInfo package's
 * SecureKeyboardModule. Its Factory produces an injector for each activity instance.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dsoInfo.DsoInfoActivity;
import com.bradavio.dfs.ui.dsoInfo.SecureKeyboardModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = { SecureKeyboardModule.class })
public interface DsoInfoActivitySubcomponent extends AndroidInjector<DsoInfoActivity> {

	@Subcomponent.Factory
	interface Factory extends AndroidInjector.Factory<DsoInfoActivity> {
	}
}
