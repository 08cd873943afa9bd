/*
 * Dagger factory for DpsRedeemViewModel, holding seven providers in the same order as the history
 * factory: application, API service, user preferences, KYC repository, local data repository,
 * KonaPaymentDataProvider and remote config. Nothing is resolved until get(), which resolves each
 * provider and hands the values to the view model's constructor in that order.
 */
package com.bradavio.dfs.ui.dps.redeem;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new DpsRedeemViewModel on every get(), in the constructor's argument order. */
public final class DpsRedeemViewModel_Factory implements Factory<DpsRedeemViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<DfsApiService> dfsServiceProvider;

    private final Provider<UserPreferences> preferenceRepositoryProvider;

    private final Provider<KycRepository> dfsRepositoryProvider;

    private final Provider<LocalDataRepository> localDataRepositoryProvider;

    private final Provider<KonaPaymentDataProvider> konaPaymentDataProvider;

    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    /**
     * Assigns the providers as given, with no null checks, so a null one fails later in get().
     */
    public DpsRedeemViewModel_Factory(Provider<Application> applicationProvider,
            Provider<DfsApiService> dfsServiceProvider,
            Provider<UserPreferences> preferenceRepositoryProvider,
            Provider<KycRepository> dfsRepositoryProvider,
            Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<KonaPaymentDataProvider> konaPaymentDataProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.dfsServiceProvider = dfsServiceProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.dfsRepositoryProvider = dfsRepositoryProvider;
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.konaPaymentDataProvider = konaPaymentDataProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * Forwards to the constructor; each call returns a separate factory over the same providers.
     */
    public static DpsRedeemViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<DfsApiService> dfsServiceProvider,
            Provider<UserPreferences> preferenceRepositoryProvider,
            Provider<KycRepository> dfsRepositoryProvider,
            Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<KonaPaymentDataProvider> konaPaymentDataProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new DpsRedeemViewModel_Factory(applicationProvider, dfsServiceProvider, preferenceRepositoryProvider, dfsRepositoryProvider, localDataRepositoryProvider, konaPaymentDataProvider, remoteConfigProvider);
    }

    @Override
    public DpsRedeemViewModel get() {
        // All seven providers are asked on every call, and each redeem view model gets whatever
        // they return at that moment. An exception from any provider stops construction.
        return new DpsRedeemViewModel(applicationProvider.get(), dfsServiceProvider.get(), preferenceRepositoryProvider.get(), dfsRepositoryProvider.get(), localDataRepositoryProvider.get(), konaPaymentDataProvider.get(), remoteConfigProvider.get());
    }
}
