/*
 * Feeds HomeViewModel construction for Dagger. Four providers are captured at creation:
 * application, API service, local data repository and remote config. Each get() resolves all of
 * them and passes the results straight to HomeViewModel's constructor. No instance is kept, so
 * every call builds a fresh view model, and any sharing of dependencies comes only from how the
 * providers themselves are scoped.
 */
package com.bradavio.dfs.ui.home;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new HomeViewModel on every get(), in the constructor's argument order. */
public final class HomeViewModelCreator implements Factory<HomeViewModel> {
    /**
     * Providers are stored rather than values, so dependency lookups are deferred until get() and
     * repeated on each call.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<DfsApiService> dfsServiceProvider;

    private final Provider<LocalDataRepository> localDataRepositoryProvider;

    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    public HomeViewModelCreator(Provider<Application> applicationProvider,
                                Provider<DfsApiService> dfsServiceProvider,
                                Provider<LocalDataRepository> localDataRepositoryProvider,
                                Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.dfsServiceProvider = dfsServiceProvider;
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * Equivalent to the constructor; it performs no checks, so a null provider surfaces as a
     * NullPointerException only inside get().
     */
    public static HomeViewModelCreator create(Provider<Application> applicationProvider,
                                              Provider<DfsApiService> dfsServiceProvider,
                                              Provider<LocalDataRepository> localDataRepositoryProvider,
                                              Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new HomeViewModelCreator(applicationProvider, dfsServiceProvider, localDataRepositoryProvider,
                remoteConfigProvider);
    }

    @Override
    public HomeViewModel get() {
        return new HomeViewModel(applicationProvider.get(), dfsServiceProvider.get(),
                localDataRepositoryProvider.get(), remoteConfigProvider.get());
    }
}
