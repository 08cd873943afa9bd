/*
 * Dagger factory returning a new ChildAccountServiceImpl on each get(); its two injected fields
 * are left for ChildAccountServiceInjector to set.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class ChildAccountServiceFactory implements Factory<ChildAccountServiceImpl> {
    public static ChildAccountServiceImpl newInstance() {
        return new ChildAccountServiceImpl();
    }

    @Override
    public ChildAccountServiceImpl get() {
        return newInstance();
    }
}
