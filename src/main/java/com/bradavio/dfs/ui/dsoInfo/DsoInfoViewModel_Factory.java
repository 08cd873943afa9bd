/*
 * Dagger factory for DsoInfoViewModel, which needs only three providers: the application, the API
 * service and the local data repository. The constructor and create keep them. get() resolves the
 * three in that order and passes them straight to the view model's constructor.
 */
package com.bradavio.dfs.ui.dsoInfo;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new DsoInfoViewModel on every get(), in the constructor's argument order. */
public final class DsoInfoViewModel_Factory implements Factory<DsoInfoViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<DfsApiService> dfsServiceProvider;

    private final Provider<LocalDataRepository> localDataRepositoryProvider;

    /**
     * Stores the providers unchecked, so a null one fails at get().
     */
    public DsoInfoViewModel_Factory(Provider<Application> applicationProvider,
            Provider<DfsApiService> dfsServiceProvider,
            Provider<LocalDataRepository> localDataRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.dfsServiceProvider = dfsServiceProvider;
        this.localDataRepositoryProvider = localDataRepositoryProvider;
    }

    public static DsoInfoViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<DfsApiService> dfsServiceProvider,
            Provider<LocalDataRepository> localDataRepositoryProvider) {
        return new DsoInfoViewModel_Factory(applicationProvider, dfsServiceProvider, localDataRepositoryProvider);
    }

    @Override
    public DsoInfoViewModel get() {
        // Every call asks all three providers again; sharing between instances depends on the
        // providers' own scope.
        return new DsoInfoViewModel(applicationProvider.get(), dfsServiceProvider.get(), localDataRepositoryProvider.get());
    }
}
