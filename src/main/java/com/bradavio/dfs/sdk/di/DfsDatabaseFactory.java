/*
 * Supplies the Room DfsDatabase by taking a Context from its provider and handing it to
 * SdkModule.provideDfsDatabase; Preconditions.checkNotNull turns a null return into a
 * NullPointerException.
 */
package com.bradavio.dfs.sdk.di;

import android.content.Context;

import com.bradavio.dfs.sdk.dao.DfsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DfsDatabaseFactory implements Factory<DfsDatabase> {
  private final Provider<Context> provider;

  public DfsDatabaseFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  @Override
  public DfsDatabase get() {
    // Each call builds through the module again, because this factory keeps no instance of its
    // own.
    return bindDfsDb(provider.get());
  }

  public static DfsDatabaseFactory create(Provider<Context> provider) {
    return new DfsDatabaseFactory(provider);
  }

  public static DfsDatabase bindDfsDb(Context context) {
    return Preconditions.checkNotNull(
        SdkModule.provideDfsDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
