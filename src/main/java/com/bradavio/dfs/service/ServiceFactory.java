/*
 * Supplies SharedPreferenceStore objects. Each get() asks the Context provider for a context and
 * hands it to newInstance, which constructs a new store, so repeated calls yield separate stores
 * unless the caller keeps one.
 */
package com.bradavio.dfs.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<SharedPreferenceStore> {
  private final Provider<Context> contextProvider;

  public ServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ServiceFactory create(Provider<Context> contextProvider) {
    return new ServiceFactory(contextProvider);
  }

  public static SharedPreferenceStore newInstance(Context context) {
    return new SharedPreferenceStore(context);
  }

  @Override public SharedPreferenceStore get() {
    return newInstance(contextProvider.get());
  }
}
