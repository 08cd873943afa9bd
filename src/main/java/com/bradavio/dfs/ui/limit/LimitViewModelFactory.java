/*
 * Dagger factory for LimitViewModel, whose constructor also takes its activity. Five providers are
 * stored unchanged, and get() resolves each one on every call and passes the values straight
 * through, so a new view model is built each time.
 */
package com.bradavio.dfs.ui.limit;

import android.app.Application;

import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new LimitViewModel on every get(), in the constructor's argument order. */
public final class LimitViewModelFactory implements Factory<LimitViewModel> {
    /**
     * Supplies the LimitActivity handed to the view model; because it is resolved on each get(),
     * the activity is whatever the provider holds at that moment.
     */
    private final Provider<LimitActivity> activityProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<DfsApiService> dfsServiceProvider;

    /**
     * Remote config comes before preferences in this factory, unlike the other factories here;
     * get() follows this same order, which matches LimitViewModel's constructor.
     */
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    private final Provider<UserPreferences> preferenceRepositoryProvider;

    public LimitViewModelFactory(Provider<LimitActivity> activityProvider,
            Provider<Application> applicationProvider,
            Provider<DfsApiService> dfsServiceProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider,
            Provider<UserPreferences> preferenceRepositoryProvider) {
        this.activityProvider = activityProvider;
        this.applicationProvider = applicationProvider;
        this.dfsServiceProvider = dfsServiceProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    }

    public static LimitViewModelFactory create(Provider<LimitActivity> activityProvider,
            Provider<Application> applicationProvider,
            Provider<DfsApiService> dfsServiceProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider,
            Provider<UserPreferences> preferenceRepositoryProvider) {
        return new LimitViewModelFactory(activityProvider, applicationProvider, dfsServiceProvider, remoteConfigProvider, preferenceRepositoryProvider);
    }

    @Override
    public LimitViewModel get() {
        return new LimitViewModel(activityProvider.get(), applicationProvider.get(), dfsServiceProvider.get(), remoteConfigProvider.get(), preferenceRepositoryProvider.get());
    }
}
