/*
 * Turns a DfsSdk into a DfsApiService for Dagger. At each get() it takes the SDK from its provider
 * and passes it to AppProvidersModule.bindDfsServiceProvider.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.service.DfsApiService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DfsServiceProviderFactory implements Factory<DfsApiService> {
    private final Provider<DfsSdk> sdkProvider;

    public DfsServiceProviderFactory(Provider<DfsSdk> sdkProvider) {
        this.sdkProvider = sdkProvider;
    }

    /**
     * Usable without a provider when the SDK is at hand. The module's result is null-checked, so a
     * null throws NullPointerException rather than reaching an injection site.
     */
    public static DfsApiService bindDfsServiceProvider(DfsSdk sdk) {
        return Preconditions.checkNotNull(AppProvidersModule.bindDfsServiceProvider(sdk), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DfsServiceProviderFactory create(Provider<DfsSdk> sdkProvider) {
        return new DfsServiceProviderFactory(sdkProvider);
    }

    @Override
    public DfsApiService get() {
        return bindDfsServiceProvider(sdkProvider.get());
    }
}
