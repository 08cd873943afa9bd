/*
 * Dagger factory returning a new PaymentDataRepository per get(); PaymentDataRepositoryInjector
 * fills its fields separately.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class PaymentDataRepositoryFactory implements Factory<PaymentDataRepository> {
    public static PaymentDataRepository newInstance() {
        return new PaymentDataRepository();
    }

    @Override
    public PaymentDataRepository get() {
        return newInstance();
    }
}
