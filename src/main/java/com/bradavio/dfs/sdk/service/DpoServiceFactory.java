/*
 * Dagger factory returning a new DpoServiceImpl per get(), with its injected fields left unset.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class DpoServiceFactory implements Factory<DpoServiceImpl> {
    public static DpoServiceImpl newInstance() {
        return new DpoServiceImpl();
    }

    @Override
    public DpoServiceImpl get() {
        return newInstance();
    }
}
