/*
 * Creates a ChangePinViewModel from the Application and a DfsApiService. Both are read from
 * providers on each get() call and passed through newInstance to the constructor.
 */
package com.bradavio.dfs.ui.pin.change;

import android.app.Application;

import com.bradavio.dfs.sdk.service.DfsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePinViewModelFactory implements Factory<ChangePinViewModel> {
    private final Provider<Application> applicationProvider;

    /**
     * Supplies the DfsApiService used as the second constructor argument.
     */
    private final Provider<DfsApiService> repositoryProvider;

    public ChangePinViewModelFactory(Provider<Application> applicationProvider,
                                     Provider<DfsApiService> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ChangePinViewModelFactory create(Provider<Application> applicationProvider,
                                                   Provider<DfsApiService> repositoryProvider) {
        return new ChangePinViewModelFactory(applicationProvider, repositoryProvider);
    }

    /**
     * Can also be called without providers when both dependencies are already at hand.
     */
    public static ChangePinViewModel newInstance(Application application, DfsApiService dfsService) {
        return new ChangePinViewModel(application, dfsService);
    }

    @Override
    public ChangePinViewModel get() {
        // Each call reads both providers and builds a new view model, and none is kept here.
        return newInstance(applicationProvider.get(), repositoryProvider.get());
    }
}
