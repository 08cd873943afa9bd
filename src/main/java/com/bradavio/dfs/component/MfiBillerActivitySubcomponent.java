/*
 * Declares the Dagger subcomponent that injects MfiBillerActivity from BillerListModule. The
 * sibling MfiCategoryActivity subcomponent installs BillerListBindingModule instead.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.customer.ui.billpay.billerlist.BillerListModule;
import com.bradavio.dfs.customer.ui.billpay.billerlist.MfiBillerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {BillerListModule.class})
public interface MfiBillerActivitySubcomponent extends AndroidInjector<MfiBillerActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<MfiBillerActivity> {}
}
