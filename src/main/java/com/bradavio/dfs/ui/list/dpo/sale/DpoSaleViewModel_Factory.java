/*
 * Dagger factory building DpoSaleViewModel from the Application and the API service, with the same
 * shape as the DPO list factory: providers are stored as given and resolved only when get() runs.
 */
package com.bradavio.dfs.ui.list.dpo.sale;

import android.app.Application;

import com.bradavio.dfs.sdk.service.DfsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new DpoSaleViewModel on every get(), in the constructor's argument order. */
public final class DpoSaleViewModel_Factory implements Factory<DpoSaleViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<DfsApiService> dfsServiceProvider;

    public DpoSaleViewModel_Factory(Provider<Application> applicationProvider,
            Provider<DfsApiService> dfsServiceProvider) {
        this.applicationProvider = applicationProvider;
        this.dfsServiceProvider = dfsServiceProvider;
    }

    public static DpoSaleViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<DfsApiService> dfsServiceProvider) {
        return new DpoSaleViewModel_Factory(applicationProvider, dfsServiceProvider);
    }

    @Override
    public DpoSaleViewModel get() {
        // Each call produces a separate view model, since nothing is cached on this factory.
        return new DpoSaleViewModel(applicationProvider.get(), dfsServiceProvider.get());
    }
}
