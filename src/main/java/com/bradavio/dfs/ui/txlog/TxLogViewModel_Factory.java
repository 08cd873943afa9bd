/*
 * Supplies TxLogViewModel instances to Dagger by pulling an Application and a DfsApiService from
 * two providers and passing them to the view model's constructor. The static create method and the
 * constructor store the same two providers.
 */
package com.bradavio.dfs.ui.txlog;

import android.app.Application;

import com.bradavio.dfs.sdk.service.DfsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new TxLogViewModel on every get(). */
public final class TxLogViewModel_Factory implements Factory<TxLogViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<DfsApiService> dfsServiceProvider;

    public TxLogViewModel_Factory(Provider<Application> applicationProvider, Provider<DfsApiService> dfsServiceProvider) {
        this.applicationProvider = applicationProvider;
        this.dfsServiceProvider = dfsServiceProvider;
    }

    /**
     * Does not call either provider, so nothing is resolved until get() runs.
     */
    public static TxLogViewModel_Factory create(Provider<Application> applicationProvider,
                                                Provider<DfsApiService> dfsServiceProvider) {
        return new TxLogViewModel_Factory(applicationProvider, dfsServiceProvider);
    }

    @Override
    public TxLogViewModel get() {
        // Both providers are asked again at each call, in constructor-argument order, so whether
        // two view models share a service depends on how that provider is scoped.
        return new TxLogViewModel(applicationProvider.get(), dfsServiceProvider.get());
    }
}
