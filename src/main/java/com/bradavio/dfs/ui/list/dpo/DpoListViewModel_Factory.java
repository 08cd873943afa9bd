/*
 * Dagger factory building DpoListViewModel from the Application and the API service. Both
 * providers are kept as given and only read inside get(), so creating the factory triggers no
 * dependency lookups.
 */
package com.bradavio.dfs.ui.list.dpo;

import android.app.Application;

import com.bradavio.dfs.sdk.service.DfsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new DpoListViewModel on every get(), in the constructor's argument order. */
public final class DpoListViewModel_Factory implements Factory<DpoListViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<DfsApiService> dfsServiceProvider;

    public DpoListViewModel_Factory(Provider<Application> applicationProvider,
            Provider<DfsApiService> dfsServiceProvider) {
        this.applicationProvider = applicationProvider;
        this.dfsServiceProvider = dfsServiceProvider;
    }

    public static DpoListViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<DfsApiService> dfsServiceProvider) {
        return new DpoListViewModel_Factory(applicationProvider, dfsServiceProvider);
    }

    @Override
    public DpoListViewModel get() {
        // A null from either provider is passed on unchecked to the view model's constructor.
        return new DpoListViewModel(applicationProvider.get(), dfsServiceProvider.get());
    }
}
