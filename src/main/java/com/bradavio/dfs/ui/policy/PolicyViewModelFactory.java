/*
 * Creates PrivacyPolicyViewModel instances from the Application and FirebaseRemoteConfig. Each is
 * taken from a provider at the time get() runs and handed to the constructor through newInstance.
 */
package com.bradavio.dfs.ui.policy;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyViewModelFactory implements Factory<PrivacyPolicyViewModel> {
    private final Provider<Application> applicationProvider;

    /**
     * Supplies the FirebaseRemoteConfig passed second.
     */
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    public PolicyViewModelFactory(Provider<Application> applicationProvider,
                                  Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static PolicyViewModelFactory create(Provider<Application> applicationProvider,
                                                Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new PolicyViewModelFactory(applicationProvider, remoteConfigProvider);
    }

    /**
     * Usable directly when both values are already available, skipping the providers.
     */
    public static PrivacyPolicyViewModel newInstance(Application application, FirebaseRemoteConfig config) {
        return new PrivacyPolicyViewModel(application, config);
    }

    @Override
    public PrivacyPolicyViewModel get() {
        // Both values are pulled per call, so each view model receives whatever the providers
        // return at that moment.
        return newInstance(applicationProvider.get(), remoteConfigProvider.get());
    }
}
