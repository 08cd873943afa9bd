/*
 * Supplies RegistrationViewModel instances. Six providers are kept at construction. Each get()
 * pulls one value from each provider in a fixed order and hands them to newInstance, which calls
 * the view model constructor. Whether those values are fresh or shared is decided by the
 * providers, not by this class. The class holds no other state.
 */
package com.bradavio.dfs.ui.di;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite the class name, this produces FirebaseRemoteConfig RegistrationViewModel, and a new one on every get().
 */
public final class ReviewViewModelFactory implements Factory<RegistrationViewModel> {
    /**
     * Source of the Application, which is passed as the first constructor argument.
     */
    private final Provider<Application> applicationProvider;

    /**
     * Feeds the second constructor argument. This provider is distinct from
     * firebaseRemoteConfigProvider even though the type is the same, so swapping the two in a call
     * would still compile and silently exchange the values.
     */
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    /**
     * Supplies the UserPreferences passed third.
     */
    private final Provider<UserPreferences> serviceProvider;

    /**
     * Supplies the DfsApiService passed fourth.
     */
    private final Provider<DfsApiService> repositoryProvider;

    /**
     * Supplies the CustomerDataService passed fifth.
     */
    private final Provider<CustomerDataService> settingsProvider;

    /**
     * Feeds the sixth and last constructor argument.
     */
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    /**
     * The providers are stored as they are and none is called here, so nothing is resolved until
     * get() runs.
     */
    public ReviewViewModelFactory(Provider<Application> applicationProvider,
                                  Provider<FirebaseRemoteConfig> remoteConfigProvider,
                                  Provider<UserPreferences> serviceProvider,
                                  Provider<DfsApiService> repositoryProvider,
                                  Provider<CustomerDataService> settingsProvider,
                                  Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }

    /**
     * Static entry point, equivalent to calling the constructor with the same six providers in the
     * same order.
     */
    public static ReviewViewModelFactory create(Provider<Application> applicationProvider,
                                                Provider<FirebaseRemoteConfig> remoteConfigProvider,
                                                Provider<UserPreferences> serviceProvider,
                                                Provider<DfsApiService> repositoryProvider,
                                                Provider<CustomerDataService> settingsProvider,
                                                Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        return new ReviewViewModelFactory(applicationProvider, remoteConfigProvider, serviceProvider, repositoryProvider, settingsProvider, firebaseRemoteConfigProvider);
    }

    /**
     * config and firebaseRemoteConfig share a type; they stay in the second and sixth positions.
     */
    public static RegistrationViewModel newInstance(Application application, FirebaseRemoteConfig config,
            UserPreferences userPreferences, DfsApiService dfsService,
            CustomerDataService customerDataService, FirebaseRemoteConfig firebaseRemoteConfig) {
        // Of all the arguments, only the two FirebaseRemoteConfig values can be swapped without a
        // compile error, so their order must be checked by hand.
        return new RegistrationViewModel(application, config, userPreferences, dfsService, customerDataService, firebaseRemoteConfig);
    }

    @Override
    public RegistrationViewModel get() {
        // Each provider is called once per get(), left to right. A provider that builds new
        // objects therefore gives each view model its own dependencies.
        return newInstance(applicationProvider.get(), remoteConfigProvider.get(), serviceProvider.get(), repositoryProvider.get(), settingsProvider.get(), firebaseRemoteConfigProvider.get());
    }
}
