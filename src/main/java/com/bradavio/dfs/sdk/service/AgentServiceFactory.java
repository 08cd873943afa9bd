/*
 * Dagger factory that builds AgentServiceImpl with its no-argument constructor. Each get call
 * returns a new instance with no fields set.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class AgentServiceFactory implements Factory<AgentServiceImpl> {
    @Override
    public AgentServiceImpl get() {
        return newInstance();
    }

    public static AgentServiceImpl newInstance() {
        return new AgentServiceImpl();
    }
}
