/*
 * Fills KycRepositoryImpl's two package-private fields from Dagger providers. injectMembers takes
 * one value from each provider per call and assigns the local repository first, then the
 * KycListApi. The static inject methods each do a single assignment, so they can also be used
 * directly on an instance built by KycRepositoryFactory.
 */
package com.bradavio.dfs.sdk.repository;

import com.bradavio.dfs.sdk.kyc.KycListApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class KycRepositoryMembersInjector implements MembersInjector<KycRepositoryImpl> {
    private final Provider<LocalDataRepository> localDataRepositoryProvider;
    private final Provider<KycListApi> remoteDataRepositoryProvider;

    public KycRepositoryMembersInjector(Provider<LocalDataRepository> localDataRepositoryProvider, Provider<KycListApi> remoteDataRepositoryProvider) {
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    }

    public void injectMembers(KycRepositoryImpl instance) {
        injectLocalDataRepository(instance, localDataRepositoryProvider.get());
        injectRemoteDataRepository(instance, remoteDataRepositoryProvider.get());
    }

    public static void injectLocalDataRepository(KycRepositoryImpl instance, LocalDataRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectRemoteDataRepository(KycRepositoryImpl instance, KycListApi remoteRepository) {
        instance.remoteRepository = remoteRepository;
    }
}
