/*
 * Dagger factory returning a new DmoServiceImpl per get(); TxDataServiceImplInjector sets its
 * fields separately.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class TxDataServiceImplFactory implements Factory<DmoServiceImpl> {
    public static DmoServiceImpl newInstance() {
        return new DmoServiceImpl();
    }

    @Override
    public DmoServiceImpl get() {
        return newInstance();
    }
}
