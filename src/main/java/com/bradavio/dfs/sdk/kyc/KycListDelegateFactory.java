/*
 * Creates bare KycListDelegate instances for Dagger; each result has no dataSource until its
 * members injector runs.
 */
package com.bradavio.dfs.sdk.kyc;

import dagger.internal.Factory;

public final class KycListDelegateFactory implements Factory<KycListDelegate> {
    @Override
    public KycListDelegate get() {
        return newInstance();
    }

    public static KycListDelegate newInstance() {
        return new KycListDelegate();
    }
}
