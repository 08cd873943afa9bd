/*
 * Dagger factory for DpsBalanceViewModel, built from eight providers. The constructor and create
 * only keep the providers, and get() resolves each one and passes the results, in field order, to
 * the view model's constructor. The order differs from DpsViewModelFactory. Here
 * konaPaymentDataProvider is third and dataProvider, of the same KonaPaymentDataProvider type, is
 * seventh, so changing either signature means checking both positions by hand.
 */
package com.bradavio.dfs.ui.dps.details;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new DpsBalanceViewModel on every get(), in the constructor's argument order. */
public final class DpsBalanceViewModel_Factory implements Factory<DpsBalanceViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<DfsApiService> dfsServiceProvider;

    /**
     * Third argument. It shares its type with dataProvider, so the compiler does not tell them
     * apart.
     */
    private final Provider<KonaPaymentDataProvider> konaPaymentDataProvider;

    private final Provider<UserPreferences> preferenceRepositoryProvider;

    private final Provider<KycRepository> dfsRepositoryProvider;

    private final Provider<LocalDataRepository> localDataRepositoryProvider;

    /**
     * Seventh argument, the second provider of KonaPaymentDataProvider.
     */
    private final Provider<KonaPaymentDataProvider> dataProvider;

    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    /**
     * Keeps the providers as given, with no null checks; a null provider fails at get(), not here.
     */
    public DpsBalanceViewModel_Factory(Provider<Application> applicationProvider,
            Provider<DfsApiService> dfsServiceProvider,
            Provider<KonaPaymentDataProvider> konaPaymentDataProvider,
            Provider<UserPreferences> preferenceRepositoryProvider,
            Provider<KycRepository> dfsRepositoryProvider,
            Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<KonaPaymentDataProvider> dataProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.dfsServiceProvider = dfsServiceProvider;
        this.konaPaymentDataProvider = konaPaymentDataProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.dfsRepositoryProvider = dfsRepositoryProvider;
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.dataProvider = dataProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * Forwards to the constructor, so each call makes a new factory.
     */
    public static DpsBalanceViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<DfsApiService> dfsServiceProvider,
            Provider<KonaPaymentDataProvider> konaPaymentDataProvider,
            Provider<UserPreferences> preferenceRepositoryProvider,
            Provider<KycRepository> dfsRepositoryProvider,
            Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<KonaPaymentDataProvider> dataProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new DpsBalanceViewModel_Factory(applicationProvider, dfsServiceProvider, konaPaymentDataProvider, preferenceRepositoryProvider, dfsRepositoryProvider, localDataRepositoryProvider, dataProvider, remoteConfigProvider);
    }

    @Override
    public DpsBalanceViewModel get() {
        // Resolves all eight providers on each call, in the order the view model's constructor
        // expects. A provider that throws stops construction.
        return new DpsBalanceViewModel(applicationProvider.get(), dfsServiceProvider.get(), konaPaymentDataProvider.get(), preferenceRepositoryProvider.get(), dfsRepositoryProvider.get(), localDataRepositoryProvider.get(), dataProvider.get(), remoteConfigProvider.get());
    }
}
