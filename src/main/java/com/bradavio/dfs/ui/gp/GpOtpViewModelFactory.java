/*
 * Supplies GpOtpViewModel instances to Dagger. The four providers passed in are stored unchanged,
 * and each get() asks every provider for a value at that moment and hands the values to the view
 * model's constructor. Nothing is cached, so two get() calls give two distinct view models.
 * Whether those view models share dependencies depends on how the providers themselves are scoped.
 */
package com.bradavio.dfs.ui.gp;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new GpOtpViewModel on every get(), in the constructor's argument order. */
public final class GpOtpViewModelFactory implements Factory<GpOtpViewModel> {
    /**
     * Queried on every get(); the factory holds the provider, not the value it returns.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<DfsApiService> dfsServiceProvider;

    private final Provider<UserPreferences> preferenceRepositoryProvider;

    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    public GpOtpViewModelFactory(Provider<Application> applicationProvider,
                                 Provider<DfsApiService> dfsServiceProvider,
                                 Provider<UserPreferences> preferenceRepositoryProvider,
                                 Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.dfsServiceProvider = dfsServiceProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it does no validation, so a null provider
     * only fails when get() runs.
     */
    public static GpOtpViewModelFactory create(Provider<Application> applicationProvider,
                                               Provider<DfsApiService> dfsServiceProvider,
                                               Provider<UserPreferences> preferenceRepositoryProvider,
                                               Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new GpOtpViewModelFactory(applicationProvider, dfsServiceProvider, preferenceRepositoryProvider,
                remoteConfigProvider);
    }

    @Override
    public GpOtpViewModel get() {
        return new GpOtpViewModel(applicationProvider.get(), dfsServiceProvider.get(),
                preferenceRepositoryProvider.get(), remoteConfigProvider.get());
    }
}
