/*
 * Builds a PeoplesDetailViewModel from an Application, a DfsApiService and a LocalDataRepository,
 * each read from its own provider when get() is called. create and the constructor only store the
 * providers. newInstance is the one place that calls the view model constructor, so get() and any
 * direct caller share the same argument order.
 */
package com.bradavio.dfs.ui.peopledetails;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleDetailsViewModelFactory implements Factory<PeoplesDetailViewModel> {
    private final Provider<Application> applicationProvider;

    /**
     * Supplies the DfsApiService passed second.
     */
    private final Provider<DfsApiService> repositoryProvider;

    /**
     * Supplies the LocalDataRepository passed third.
     */
    private final Provider<LocalDataRepository> managerProvider;

    public PeopleDetailsViewModelFactory(Provider<Application> applicationProvider,
                                         Provider<DfsApiService> repositoryProvider,
                                         Provider<LocalDataRepository> managerProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.managerProvider = managerProvider;
    }

    public static PeopleDetailsViewModelFactory create(Provider<Application> applicationProvider,
                                                       Provider<DfsApiService> repositoryProvider,
                                                       Provider<LocalDataRepository> managerProvider) {
        return new PeopleDetailsViewModelFactory(applicationProvider, repositoryProvider, managerProvider);
    }

    public static PeoplesDetailViewModel newInstance(Application application, DfsApiService dfsService,
            LocalDataRepository localDataRepository) {
        return new PeoplesDetailViewModel(application, dfsService, localDataRepository);
    }

    @Override
    public PeoplesDetailViewModel get() {
        // The providers are read in parameter order on every call, and a new view model is made
        // each time.
        return newInstance(applicationProvider.get(), repositoryProvider.get(), managerProvider.get());
    }
}
