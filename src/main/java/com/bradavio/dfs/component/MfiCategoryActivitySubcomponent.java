/*
 * Declares the Dagger subcomponent that injects MfiCategoryActivity from BillerListBindingModule.
 * That module differs from the BillerListModule installed for MfiBillerActivity in the same
 * package.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.customer.ui.billpay.billerlist.BillerListBindingModule;
import com.bradavio.dfs.customer.ui.billpay.billerlist.MfiCategoryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {BillerListBindingModule.class})
public interface MfiCategoryActivitySubcomponent extends AndroidInjector<MfiCategoryActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<MfiCategoryActivity> {}
}
