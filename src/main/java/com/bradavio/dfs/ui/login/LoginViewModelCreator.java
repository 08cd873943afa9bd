/*
 * Dagger factory for LoginViewModel, the only factory here that also injects the payment SDK's
 * KonaPaymentDataProvider. Its five providers are kept unchanged. get() resolves them and routes
 * the values through newInstance, so code that already holds the dependencies can build the view
 * model the same way without providers.
 */
package com.bradavio.dfs.ui.login;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new LoginViewModel on every get(), in the constructor's argument order. */
public final class LoginViewModelCreator implements Factory<LoginViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<DfsApiService> dfsServiceProvider;

    /**
     * Holds a Provider of KonaPaymentDataProvider; the provider's get() yields the data provider
     * object that the view model receives.
     */
    private final Provider<KonaPaymentDataProvider> konaPaymentDataProvider;

    private final Provider<UserPreferences> preferenceRepositoryProvider;

    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    public LoginViewModelCreator(Provider<Application> applicationProvider,
                                 Provider<DfsApiService> dfsServiceProvider,
                                 Provider<KonaPaymentDataProvider> konaPaymentDataProvider,
                                 Provider<UserPreferences> preferenceRepositoryProvider,
                                 Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.dfsServiceProvider = dfsServiceProvider;
        this.konaPaymentDataProvider = konaPaymentDataProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * Static equivalent of the constructor with no checks; a null provider only fails when get()
     * dereferences it.
     */
    public static LoginViewModelCreator create(Provider<Application> applicationProvider,
                                               Provider<DfsApiService> dfsServiceProvider,
                                               Provider<KonaPaymentDataProvider> konaPaymentDataProvider,
                                               Provider<UserPreferences> preferenceRepositoryProvider,
                                               Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new LoginViewModelCreator(applicationProvider, dfsServiceProvider, konaPaymentDataProvider,
                preferenceRepositoryProvider, remoteConfigProvider);
    }

    /**
     * The only place where LoginViewModel's constructor is called, and get() relies on it. Any
     * change to the constructor's parameters must be made here and in get()'s argument list
     * together.
     */
    public static LoginViewModel newInstance(Application application, DfsApiService dfsService,
            KonaPaymentDataProvider konaPaymentDataProvider, UserPreferences preferenceRepository,
            FirebaseRemoteConfig remoteConfig) {
        return new LoginViewModel(application, dfsService, konaPaymentDataProvider, preferenceRepository, remoteConfig);
    }

    @Override
    public LoginViewModel get() {
        // All five providers are read on this call, in parameter order, before newInstance runs;
        // nothing is cached between calls.
        return newInstance(applicationProvider.get(), dfsServiceProvider.get(), konaPaymentDataProvider.get(),
                preferenceRepositoryProvider.get(), remoteConfigProvider.get());
    }
}
