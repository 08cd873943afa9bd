package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dps.details.ProductDetailsActivity;
import com.bradavio.dfs.ui.dps.details.ProductDetailsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Subcomponent for ProductDetailsActivity; Dagger fails at compile time if a required binding is
 * missing.
 */
@Subcomponent(modules = ProductDetailsModule.class)
public interface ProductDetailsSubcomponent extends AndroidInjector<ProductDetailsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailsActivity> {
    }
}
