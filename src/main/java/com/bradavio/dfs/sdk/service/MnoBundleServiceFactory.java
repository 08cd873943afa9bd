/*
 * Dagger factory returning a new MnoBundleServiceImpl per get(), with both injected fields left
 * unset.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class MnoBundleServiceFactory implements Factory<MnoBundleServiceImpl> {
    public static MnoBundleServiceImpl newInstance() {
        return new MnoBundleServiceImpl();
    }

    @Override
    public MnoBundleServiceImpl get() {
        return newInstance();
    }
}
