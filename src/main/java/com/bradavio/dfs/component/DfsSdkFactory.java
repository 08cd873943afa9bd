/*
 * Provides the DfsSdk by delegating to AppProvidersModule.bindDfsSdk on every get(). The KYC,
 * local data, API and customer data factories each take a Provider<DfsSdk>.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.sdk.DfsSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DfsSdkFactory implements Factory<DfsSdk> {
    /**
     * Lazy holder: the shared instance is created thread-safely on the first create() call.
     */
    private static final class InstanceHolder {
        private static final DfsSdkFactory INSTANCE = new DfsSdkFactory();
    }

    public static DfsSdk bindDfsSdk() {
        return Preconditions.checkNotNull(AppProvidersModule.bindDfsSdk(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DfsSdkFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public DfsSdk get() {
        return bindDfsSdk();
    }
}
