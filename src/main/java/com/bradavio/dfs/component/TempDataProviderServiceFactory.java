/*
 * Supplies DataCleaner instances from AppProvidersModule.bindTempDataProviderService. That method
 * takes no arguments, so this factory holds no state.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.service.DataCleaner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TempDataProviderServiceFactory implements Factory<DataCleaner> {

  @Override
  public DataCleaner get() {
    return bindTempDataProviderService();
  }

  public static DataCleaner bindTempDataProviderService() {
    return Preconditions.checkNotNull(
        AppProvidersModule.bindTempDataProviderService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TempDataProviderServiceFactory create() {
    // Every call returns the one shared instance, which the JVM builds lazily when InstanceHolder
    // is first initialized.
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final TempDataProviderServiceFactory INSTANCE = new TempDataProviderServiceFactory();
  }
}
