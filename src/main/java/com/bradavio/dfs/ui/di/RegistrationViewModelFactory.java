/*
 * Lets Dagger build RegistrationViewModel from six providers held in final fields. The constructor
 * and create store them unresolved, and get() resolves each one once and passes the results to the
 * view model's constructor. A change to that constructor's parameters has to be mirrored in the
 * fields, both signatures and get().
 */
package com.bradavio.dfs.ui.di;

import android.app.Application;

import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new RegistrationViewModel on every get(), in the constructor's argument order. */
public final class RegistrationViewModelFactory implements Factory<RegistrationViewModel> {
    private final Provider<Application> applicationProvider;

    /**
     * This field and firebaseRemoteConfigProvider are separate providers of the same type. If the
     * binding is unscoped, the view model can receive two different instances; if it is scoped, it
     * receives one instance twice.
     */
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    private final Provider<UserPreferences> preferenceRepositoryProvider;

    private final Provider<DfsApiService> dfsServiceProvider;

    private final Provider<CustomerDataService> dKycServiceProvider;

    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    public RegistrationViewModelFactory(Provider<Application> applicationProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider,
            Provider<UserPreferences> preferenceRepositoryProvider,
            Provider<DfsApiService> dfsServiceProvider,
            Provider<CustomerDataService> dKycServiceProvider,
            Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.dfsServiceProvider = dfsServiceProvider;
        this.dKycServiceProvider = dKycServiceProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }

    /**
     * Static entry point that does nothing beyond the constructor.
     */
    public static RegistrationViewModelFactory create(Provider<Application> applicationProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider,
            Provider<UserPreferences> preferenceRepositoryProvider,
            Provider<DfsApiService> dfsServiceProvider,
            Provider<CustomerDataService> dKycServiceProvider,
            Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        return new RegistrationViewModelFactory(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, dfsServiceProvider, dKycServiceProvider, firebaseRemoteConfigProvider);
    }

    @Override
    public RegistrationViewModel get() {
        // The order must match RegistrationViewModel's constructor. The two FirebaseRemoteConfig
        // arguments share a type, so swapping them would still compile and would go unnoticed.
        return new RegistrationViewModel(applicationProvider.get(), remoteConfigProvider.get(), preferenceRepositoryProvider.get(), dfsServiceProvider.get(), dKycServiceProvider.get(), firebaseRemoteConfigProvider.get());
    }
}
