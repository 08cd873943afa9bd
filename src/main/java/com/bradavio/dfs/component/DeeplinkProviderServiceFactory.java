/*
 * Supplies an IntentHolder by calling AppProvidersModule.bindDeeplinkProviderService on each
 * get(). Because it has no dependencies, one shared factory instance serves all callers.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.service.IntentHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeeplinkProviderServiceFactory implements Factory<IntentHolder> {
    /**
     * The holder class defers building INSTANCE until create() first reads it, and JVM class
     * initialization makes that one-time creation thread-safe.
     */
    private static final class InstanceHolder {
        private static final DeeplinkProviderServiceFactory INSTANCE = new DeeplinkProviderServiceFactory();
    }

    /**
     * A null from the module throws NullPointerException.
     */
    public static IntentHolder bindDeeplinkProviderService() {
        return Preconditions.checkNotNull(AppProvidersModule.bindDeeplinkProviderService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DeeplinkProviderServiceFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public IntentHolder get() {
        return bindDeeplinkProviderService();
    }
}
