/*
 * Dagger factory that turns eight providers into DpsViewModel instances. create and the
 * constructor only store the providers, and nothing is resolved until get(). get() asks each
 * provider for a value in turn and passes the values straight to DpsViewModel's constructor. Two
 * fields, dataProvider and konaPaymentDataProvider, share the type
 * Provider<KonaPaymentDataProvider>, so the compiler cannot catch them being swapped; each must
 * stay in its own position.
 */
package com.bradavio.dfs.ui.dps;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new DpsViewModel on every get(), in the constructor's argument order. */
public final class DpsViewModelFactory implements Factory<DpsViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<DfsApiService> dfsServiceProvider;

    private final Provider<UserPreferences> preferenceRepositoryProvider;

    private final Provider<KycRepository> dfsRepositoryProvider;

    private final Provider<LocalDataRepository> localDataRepositoryProvider;

    /**
     * Sixth constructor argument, of the same type as konaPaymentDataProvider, which goes last.
     */
    private final Provider<KonaPaymentDataProvider> dataProvider;

    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    private final Provider<KonaPaymentDataProvider> konaPaymentDataProvider;

    /**
     * Stores the providers without null checks, so a null one only fails later, when get()
     * dereferences it.
     */
    public DpsViewModelFactory(Provider<Application> applicationProvider,
            Provider<DfsApiService> dfsServiceProvider,
            Provider<UserPreferences> preferenceRepositoryProvider,
            Provider<KycRepository> dfsRepositoryProvider,
            Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<KonaPaymentDataProvider> dataProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider,
            Provider<KonaPaymentDataProvider> konaPaymentDataProvider) {
        this.applicationProvider = applicationProvider;
        this.dfsServiceProvider = dfsServiceProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.dfsRepositoryProvider = dfsRepositoryProvider;
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.dataProvider = dataProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.konaPaymentDataProvider = konaPaymentDataProvider;
    }

    /**
     * Static entry point that just forwards to the constructor; each call makes a separate
     * factory.
     */
    public static DpsViewModelFactory create(Provider<Application> applicationProvider,
            Provider<DfsApiService> dfsServiceProvider,
            Provider<UserPreferences> preferenceRepositoryProvider,
            Provider<KycRepository> dfsRepositoryProvider,
            Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<KonaPaymentDataProvider> dataProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider,
            Provider<KonaPaymentDataProvider> konaPaymentDataProvider) {
        return new DpsViewModelFactory(applicationProvider, dfsServiceProvider, preferenceRepositoryProvider, dfsRepositoryProvider, localDataRepositoryProvider, dataProvider, remoteConfigProvider, konaPaymentDataProvider);
    }

    @Override
    public DpsViewModel get() {
        // Calls get() on all eight providers on every invocation. Whether those values are shared
        // between view models depends on each provider's scope, not on this factory.
        return new DpsViewModel(applicationProvider.get(), dfsServiceProvider.get(), preferenceRepositoryProvider.get(), dfsRepositoryProvider.get(), localDataRepositoryProvider.get(), dataProvider.get(), remoteConfigProvider.get(), konaPaymentDataProvider.get());
    }
}
