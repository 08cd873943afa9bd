/*
 * Produces a LocalDataRepository for Dagger. On each get() it asks the held provider for a DfsSdk
 * and hands it to AppProvidersModule.bindDfsLocalDataRepository.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DfsLocalDataRepositoryFactory implements Factory<LocalDataRepository> {
    /**
     * Read only when get() runs, so constructing this factory does not fetch the SDK.
     */
    private final Provider<DfsSdk> sdkProvider;

    public DfsLocalDataRepositoryFactory(Provider<DfsSdk> sdkProvider) {
        this.sdkProvider = sdkProvider;
    }

    /**
     * A null result from the module is rejected with NullPointerException.
     */
    public static LocalDataRepository bindDfsLocalDataRepository(DfsSdk sdk) {
        return Preconditions.checkNotNull(AppProvidersModule.bindDfsLocalDataRepository(sdk), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DfsLocalDataRepositoryFactory create(Provider<DfsSdk> sdkProvider) {
        return new DfsLocalDataRepositoryFactory(sdkProvider);
    }

    @Override
    public LocalDataRepository get() {
        return bindDfsLocalDataRepository(sdkProvider.get());
    }
}
