/*
 * Dagger factory whose get and newInstance each return a new TopUpService2 from its no-argument
 * constructor, with no fields set.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class TopUpServiceFactory implements Factory<TopUpService2> {
    @Override
    public TopUpService2 get() {
        return newInstance();
    }

    public static TopUpService2 newInstance() {
        return new TopUpService2();
    }
}
