/*
 * Supplies a CustomerDataService built by AppProvidersModule.bindDkycService from a DfsSdk, which
 * get() obtains from the held provider each time.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.service.CustomerDataService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DkycServiceFactory implements Factory<CustomerDataService> {
    private final Provider<DfsSdk> sdkProvider;

    public DkycServiceFactory(Provider<DfsSdk> sdkProvider) {
        this.sdkProvider = sdkProvider;
    }

    /**
     * A null from the module becomes a NullPointerException carrying the checkNotNull message, as
     * in the other SDK-based providers.
     */
    public static CustomerDataService bindDkycService(DfsSdk sdk) {
        return Preconditions.checkNotNull(AppProvidersModule.bindDkycService(sdk), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DkycServiceFactory create(Provider<DfsSdk> sdkProvider) {
        return new DkycServiceFactory(sdkProvider);
    }

    @Override
    public CustomerDataService get() {
        return bindDkycService(sdkProvider.get());
    }
}
