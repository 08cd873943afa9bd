/*
 * Fills a KycListDelegate's dataSource field from a provider of KycListDataSource after
 * construction, completing what KycListDelegateFactory leaves undone.
 */
package com.bradavio.dfs.sdk.kyc;

import com.bradavio.dfs.sdk.kyc.data.KycListDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KycListDelegateMembersInjector implements MembersInjector<KycListDelegate> {
    private final Provider<KycListDataSource> kycListDaoProvider;

    public KycListDelegateMembersInjector(Provider<KycListDataSource> kycListDaoProvider) {
        this.kycListDaoProvider = kycListDaoProvider;
    }

    @Override
    public void injectMembers(KycListDelegate instance) {
        // Fetches from the provider on every injection, so each delegate gets whatever instance
        // the binding supplies at that moment.
        injectKycListDao(instance, kycListDaoProvider.get());
    }

    public static void injectKycListDao(KycListDelegate instance, KycListDataSource kycListDao) {
        instance.dataSource = kycListDao;
    }
}
