/*
 * Builds a fresh KycRepositoryImpl on each get; its fields stay null until
 * KycRepositoryMembersInjector fills them.
 */
package com.bradavio.dfs.sdk.repository;

import dagger.internal.Factory;

public final class KycRepositoryFactory implements Factory<KycRepositoryImpl> {
    public KycRepositoryImpl get() {
        return newInstance();
    }

    public static KycRepositoryImpl newInstance() {
        return new KycRepositoryImpl();
    }
}
