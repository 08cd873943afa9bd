/*
 * Declares the Dagger subcomponent that injects MyBillsActivity from MyBillsModule. It is built
 * through its Factory with the activity instance bound.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.my_bills.MyBillsActivity;
import com.bradavio.dfs.ui.my_bills.MyBillsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {MyBillsModule.class})
public interface MyBillsActivitySubcomponent extends AndroidInjector<MyBillsActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<MyBillsActivity> {}
}
