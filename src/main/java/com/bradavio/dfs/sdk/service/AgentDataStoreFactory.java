/*
 * Dagger factory that builds a new CashAcknowledgementServiceImpl on every get() call and leaves
 * its injected fields for AgentDataStoreInjector to set.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class AgentDataStoreFactory implements Factory<CashAcknowledgementServiceImpl> {
    public static CashAcknowledgementServiceImpl newInstance() {
        return new CashAcknowledgementServiceImpl();
    }

    @Override
    public CashAcknowledgementServiceImpl get() {
        return newInstance();
    }
}
