/*
 * Declares the Dagger subcomponent that injects DpoSaleActivity with DpoSaleModule bindings. It is
 * obtained through the nested Factory when dagger.android injects the activity.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.list.dpo.sale.DpoSaleActivity;
import com.bradavio.dfs.ui.list.dpo.sale.DpoSaleModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {DpoSaleModule.class})
public interface DpoSaleActivitySubcomponent extends AndroidInjector<DpoSaleActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<DpoSaleActivity> {}
}
