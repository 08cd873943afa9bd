/*
 * Dagger factory whose get and newInstance each return a new LimitServiceImpl from its no-argument
 * constructor, with no fields set.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class DaoHolderFactory implements Factory<LimitServiceImpl> {
    @Override
    public LimitServiceImpl get() {
        return newInstance();
    }

    public static LimitServiceImpl newInstance() {
        return new LimitServiceImpl();
    }
}
