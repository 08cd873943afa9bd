/*
 * Dagger factory pairing the Application with a KycRepository to build KycListViewModel; both
 * providers are resolved at each get() call, and create() is just a static form of the constructor
 * with no checks.
 */
package com.bradavio.dfs.ui.kyc;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.KycRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new KycListViewModel on every get(), in the constructor's argument order. */
public final class KycListViewModel_Factory implements Factory<KycListViewModel> {
    private final Provider<Application> applicationProvider;

    /**
     * Named dfsRepositoryProvider but typed KycRepository; it feeds the view model's second
     * constructor argument.
     */
    private final Provider<KycRepository> dfsRepositoryProvider;

    public KycListViewModel_Factory(Provider<Application> applicationProvider,
            Provider<KycRepository> dfsRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.dfsRepositoryProvider = dfsRepositoryProvider;
    }

    public static KycListViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<KycRepository> dfsRepositoryProvider) {
        return new KycListViewModel_Factory(applicationProvider, dfsRepositoryProvider);
    }

    @Override
    public KycListViewModel get() {
        return new KycListViewModel(applicationProvider.get(), dfsRepositoryProvider.get());
    }
}
