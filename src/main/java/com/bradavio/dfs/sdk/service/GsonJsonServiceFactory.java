/*
 * Dagger factory with a shared instance: create() returns one factory that the holder class builds
 * lazily, while get() still builds a new GsonJsonService on every call.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class GsonJsonServiceFactory implements Factory<GsonJsonService> {
    public static GsonJsonServiceFactory create() {
        return Holder.INSTANCE;
    }

    public static GsonJsonService newInstance() {
        return new GsonJsonService();
    }

    @Override
    public GsonJsonService get() {
        return newInstance();
    }

    private static final class Holder {
        private static final GsonJsonServiceFactory INSTANCE = new GsonJsonServiceFactory();
    }
}
