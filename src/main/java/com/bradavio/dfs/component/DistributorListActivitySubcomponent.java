/*
 * Declares the Dagger subcomponent that injects DistributorListActivity from
 * DistributorListModule. dagger.android calls this Factory with each DistributorListActivity
 * instance to build the injector that fills its fields.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.superior.distributor.distributorlist.DistributorListActivity;
import com.bradavio.dfs.ui.superior.distributor.distributorlist.DistributorListModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {DistributorListModule.class})
public interface DistributorListActivitySubcomponent extends AndroidInjector<DistributorListActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<DistributorListActivity> {}
}
