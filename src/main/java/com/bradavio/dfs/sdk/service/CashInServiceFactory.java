/*
 * Dagger factory whose get() returns a new CashInServiceImpl each time; its @Inject fields stay
 * unset here.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class CashInServiceFactory implements Factory<CashInServiceImpl> {
    public static CashInServiceImpl newInstance() {
        return new CashInServiceImpl();
    }

    @Override
    public CashInServiceImpl get() {
        return newInstance();
    }
}
