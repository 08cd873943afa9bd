/*
 * A Dagger factory that holds only a provider of the class-to-provider view model map and resolves
 * that map when get() is called, wrapping it in a ViewModelFactory.
 */
package com.bradavio.dfs.ui.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds the ViewModelFactory of one activity subcomponent from its class-keyed view model map.
 */
public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The map provider is read at each call, so each new ViewModelFactory gets the map as the
    // provider returns it at that moment.
    return new ViewModelFactory(creatorsProvider.get());
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelFactoryProvider(creatorsProvider);
  }
}
