/*
 * Dagger factory for DistributorListViewModel. It takes the same four dependency types as
 * HomeViewModelCreator: application, API service, local data repository and remote config. The
 * providers are stored untouched, and each get() resolves all four, building a new view model
 * every time.
 */
package com.bradavio.dfs.ui.superior.distributor.distributorlist;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new DistributorListViewModel on every get(), in the constructor's argument order. */
public final class DistributorListViewModel_Factory implements Factory<DistributorListViewModel> {
    /**
     * Providers, not values, are kept so that lookups happen on each get() call rather than once
     * at factory creation.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<DfsApiService> dfsServiceProvider;

    private final Provider<LocalDataRepository> localDataRepositoryProvider;

    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    public DistributorListViewModel_Factory(Provider<Application> applicationProvider,
            Provider<DfsApiService> dfsServiceProvider,
            Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.dfsServiceProvider = dfsServiceProvider;
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * Equivalent to the constructor; no argument is validated, so a null provider fails only at
     * get().
     */
    public static DistributorListViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<DfsApiService> dfsServiceProvider,
            Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new DistributorListViewModel_Factory(applicationProvider, dfsServiceProvider, localDataRepositoryProvider, remoteConfigProvider);
    }

    @Override
    public DistributorListViewModel get() {
        // If any provider throws, construction is aborted and no view model is returned.
        return new DistributorListViewModel(applicationProvider.get(), dfsServiceProvider.get(), localDataRepositoryProvider.get(), remoteConfigProvider.get());
    }
}
