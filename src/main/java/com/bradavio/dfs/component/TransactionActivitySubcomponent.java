/*
 * Declares the Dagger subcomponent that injects TransactionActivity using the transaction
 * package's SecureKeyboardModule. Its Factory builds an injector per activity instance.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.transaction.SecureKeyboardModule;
import com.bradavio.dfs.ui.transaction.TransactionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {SecureKeyboardModule.class})
public interface TransactionActivitySubcomponent extends AndroidInjector<TransactionActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<TransactionActivity> {}
}
