/*
 * Sets the two injected fields of a KycListRemoteDataSource after construction, taking each value
 * from its own provider. injectMembers pulls both providers on every call, and the static helpers
 * let generated code set a single field directly.
 */
package com.bradavio.dfs.sdk.kyc.data;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KycListRemoteDataSourceMembersInjector implements MembersInjector<KycListRemoteDataSource> {
    private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
    private final Provider<KonaPaymentDataProvider> konaPaymentDataProviderProvider;

    public KycListRemoteDataSourceMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider,
                                                  Provider<KonaPaymentDataProvider> konaPaymentDataProviderProvider) {
        this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
        this.konaPaymentDataProviderProvider = konaPaymentDataProviderProvider;
    }

    @Override
    public void injectMembers(KycListRemoteDataSource instance) {
        // Each get() may build its value. If the second provider is
        // KonaPaymentDataProviderFactory, an uninitialized payment SDK makes that get() throw
        // IllegalStateException, leaving mobilePlatformDao set and konaPaymentDataProvider null.
        injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
        injectKonaPaymentDataProvider(instance, konaPaymentDataProviderProvider.get());
    }

    public static void injectKonaPaymentDataProvider(KycListRemoteDataSource instance, KonaPaymentDataProvider konaPaymentDataProvider) {
        instance.konaPaymentDataProvider = konaPaymentDataProvider;
    }

    public static void injectMobilePlatformDao(KycListRemoteDataSource instance, MobilePlatformDao mobilePlatformDao) {
        instance.mobilePlatformDao = mobilePlatformDao;
    }
}
