/*
 * Produces a SetPinViewModel from five dependencies: the Application, a DfsApiService, a
 * LocalDataRepository, UserPreferences and FirebaseRemoteConfig. The constructor and create only
 * keep one provider per dependency. get() reads them all in parameter order and passes the values
 * through newInstance, the single call to the view model constructor here. A new view model is
 * made on every get().
 */
package com.bradavio.dfs.ui.pin.set;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinSetViewModelFactory implements Factory<SetPinViewModel> {
    private final Provider<Application> applicationProvider;

    /**
     * Supplies the DfsApiService, the second argument.
     */
    private final Provider<DfsApiService> repositoryProvider;

    /**
     * Supplies the LocalDataRepository, the third argument.
     */
    private final Provider<LocalDataRepository> sessionProvider;

    /**
     * Supplies the UserPreferences, the fourth argument.
     */
    private final Provider<UserPreferences> serviceProvider;

    /**
     * Supplies the FirebaseRemoteConfig, the fifth and last argument.
     */
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    /**
     * Only stores the providers, and nothing is fetched until get().
     */
    public PinSetViewModelFactory(Provider<Application> applicationProvider,
                                  Provider<DfsApiService> repositoryProvider,
                                  Provider<LocalDataRepository> sessionProvider,
                                  Provider<UserPreferences> serviceProvider,
                                  Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.serviceProvider = serviceProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static PinSetViewModelFactory create(Provider<Application> applicationProvider,
                                                Provider<DfsApiService> repositoryProvider,
                                                Provider<LocalDataRepository> sessionProvider,
                                                Provider<UserPreferences> serviceProvider,
                                                Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new PinSetViewModelFactory(applicationProvider, repositoryProvider, sessionProvider, serviceProvider, remoteConfigProvider);
    }

    public static SetPinViewModel newInstance(Application application, DfsApiService dfsService,
            LocalDataRepository localDataRepository, UserPreferences userPreferences,
            FirebaseRemoteConfig config) {
        // The order must match the SetPinViewModel constructor's parameter list.
        return new SetPinViewModel(application, dfsService, localDataRepository, userPreferences, config);
    }

    @Override
    public SetPinViewModel get() {
        // Makes five provider calls per view model. Java evaluates all arguments first, so if any
        // provider throws, the view model is never constructed.
        return newInstance(applicationProvider.get(), repositoryProvider.get(), sessionProvider.get(), serviceProvider.get(), remoteConfigProvider.get());
    }
}
