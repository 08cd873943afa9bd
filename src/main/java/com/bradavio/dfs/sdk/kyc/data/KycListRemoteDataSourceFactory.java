/*
 * Creates KycListRemoteDataSource with null DAO and data-provider fields; the members injector
 * must run before the object is used.
 */
package com.bradavio.dfs.sdk.kyc.data;

import dagger.internal.Factory;

public final class KycListRemoteDataSourceFactory implements Factory<KycListRemoteDataSource> {
    @Override
    public KycListRemoteDataSource get() {
        return newInstance();
    }

    public static KycListRemoteDataSource newInstance() {
        return new KycListRemoteDataSource();
    }
}
