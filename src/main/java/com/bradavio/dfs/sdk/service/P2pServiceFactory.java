/*
 * Dagger factory whose get and newInstance each return a new P2pServiceImpl from its no-argument
 * constructor, with no fields set.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class P2pServiceFactory implements Factory<P2pServiceImpl> {
    @Override
    public P2pServiceImpl get() {
        return newInstance();
    }

    public static P2pServiceImpl newInstance() {
        return new P2pServiceImpl();
    }
}
