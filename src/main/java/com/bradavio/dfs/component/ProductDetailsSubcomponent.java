/*
 * Injects ProductDetailsActivity from DpsDetailsModule2 and the parent component; the import
 * decides which details module is installed.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dps.details.ProductDetailsActivity;
import com.bradavio.dfs.ui.dps.details.DpsDetailsModule2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = DpsDetailsModule2.class)
public interface ProductDetailsSubcomponent extends AndroidInjector<ProductDetailsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailsActivity> {
    }
}
