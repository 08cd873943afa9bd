/*
 * Dagger factory whose get and newInstance each return a new CashOutServiceImpl from its
 * no-argument constructor, with no fields set.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class CashOutServiceFactory implements Factory<CashOutServiceImpl> {
    @Override
    public CashOutServiceImpl get() {
        return newInstance();
    }

    public static CashOutServiceImpl newInstance() {
        return new CashOutServiceImpl();
    }
}
