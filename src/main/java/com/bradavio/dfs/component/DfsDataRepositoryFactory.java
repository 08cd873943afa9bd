/*
 * Supplies a KycRepository to Dagger. Each get() fetches a DfsSdk from the provider and passes it
 * to AppProvidersModule.bindDfsDataRepository.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.repository.KycRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DfsDataRepositoryFactory implements Factory<KycRepository> {
    private final Provider<DfsSdk> sdkProvider;

    public DfsDataRepositoryFactory(Provider<DfsSdk> sdkProvider) {
        this.sdkProvider = sdkProvider;
    }

    /**
     * Static entry point for callers that already hold a DfsSdk. A null from the module throws
     * NullPointerException with the checkNotNull message instead of being injected.
     */
    public static KycRepository bindDfsDataRepository(DfsSdk sdk) {
        return Preconditions.checkNotNull(AppProvidersModule.bindDfsDataRepository(sdk), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DfsDataRepositoryFactory create(Provider<DfsSdk> sdkProvider) {
        return new DfsDataRepositoryFactory(sdkProvider);
    }

    @Override
    public KycRepository get() {
        return bindDfsDataRepository(sdkProvider.get());
    }
}
