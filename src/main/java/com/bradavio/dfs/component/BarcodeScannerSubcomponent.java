/*
 * Dagger subcomponent that performs member injection into a BarcodeScannerActivity using
 * BarcodeScannerModule bindings, built from the activity through its Factory.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.barcode.BarcodeScannerActivity;
import com.bradavio.dfs.ui.barcode.BarcodeScannerModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {BarcodeScannerModule.class})
public interface BarcodeScannerSubcomponent extends AndroidInjector<BarcodeScannerActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<BarcodeScannerActivity> {

  }
}
