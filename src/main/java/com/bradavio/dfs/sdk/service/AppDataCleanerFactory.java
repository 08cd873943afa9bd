/*
 * Dagger factory for AppDataCleaner that keeps one Provider per dependency. get builds the
 * instance with the no-argument constructor and then fills its context, database and data-provider
 * fields through AppDataCleanerMembersInjector. Each provider is resolved again on every call.
 */
package com.bradavio.dfs.sdk.service;

import android.content.Context;

import com.bradavio.dfs.sdk.dao.DfsDatabase;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppDataCleanerFactory implements Factory<AppDataCleaner>
{
  private final Provider<Context> contextProvider;

  private final Provider<DfsDatabase> dfsDatabaseProvider;

  private final Provider<KonaPaymentDataProvider> konaPaymentDataProviderProvider;

  public AppDataCleanerFactory(Provider<Context> contextProvider,
      Provider<DfsDatabase> dfsDatabaseProvider,
      Provider<KonaPaymentDataProvider> konaPaymentDataProviderProvider) {

    this.contextProvider = contextProvider;
    this.dfsDatabaseProvider = dfsDatabaseProvider;
    this.konaPaymentDataProviderProvider = konaPaymentDataProviderProvider;
  }

  @Override
  public AppDataCleaner get() {
    // Construction must come first because the fields are injected into an existing object, and
    // the constructor takes no arguments.
    AppDataCleaner instance = newInstance();
    AppDataCleanerMembersInjector.injectContext(instance, contextProvider.get());
    AppDataCleanerMembersInjector.injectDfsDatabase(instance, dfsDatabaseProvider.get());
    AppDataCleanerMembersInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProviderProvider.get());
    return instance;
  }

  /**
   * Static creator used instead of the constructor. It only stores the three providers and
   * resolves nothing until get is called.
   */
  public static AppDataCleanerFactory create(Provider<Context> contextProvider,
      Provider<DfsDatabase> dfsDatabaseProvider,
      Provider<KonaPaymentDataProvider> konaPaymentDataProviderProvider) {
    return new AppDataCleanerFactory(contextProvider, dfsDatabaseProvider, konaPaymentDataProviderProvider);
  }

  public static AppDataCleaner newInstance() {
    return new AppDataCleaner();
  }
}
