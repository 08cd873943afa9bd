/*
 * Dagger factory that builds CustomerRegistrationManager objects with their three dependencies
 * filled in. It holds providers for the platform DAO, the JSON service and the data provider. On
 * each get() it creates a new manager and injects one value from each provider through
 * TxDataServiceInjector.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TxDataServiceFactory implements Factory<CustomerRegistrationManager> {
    private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
    private final Provider<JsonService> jsonServiceProvider;
    private final Provider<KonaPaymentDataProvider> konaPaymentDataProviderProvider;

    public TxDataServiceFactory(Provider<MobilePlatformDao> mobilePlatformDaoProvider, Provider<JsonService> jsonServiceProvider, Provider<KonaPaymentDataProvider> konaPaymentDataProviderProvider) {
        this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
        this.jsonServiceProvider = jsonServiceProvider;
        this.konaPaymentDataProviderProvider = konaPaymentDataProviderProvider;
    }

    @Override
    public CustomerRegistrationManager get() {
        // The manager is constructed first and injected after, so its fields are unset inside its
        // constructor and are set only once get() returns.
        CustomerRegistrationManager instance = newInstance();
        // Each provider is queried on every get(), so whether two managers share a DAO depends on
        // how those providers are scoped.
        TxDataServiceInjector.injectMobilePlatformDao(instance, this.mobilePlatformDaoProvider.get());
        TxDataServiceInjector.injectJsonService(instance, this.jsonServiceProvider.get());
        TxDataServiceInjector.injectKonaPaymentDataProvider(instance, this.konaPaymentDataProviderProvider.get());
        return instance;
    }

    public static TxDataServiceFactory create(Provider<MobilePlatformDao> mobilePlatformDaoProvider, Provider<JsonService> jsonServiceProvider, Provider<KonaPaymentDataProvider> konaPaymentDataProviderProvider) {
        return new TxDataServiceFactory(mobilePlatformDaoProvider, jsonServiceProvider, konaPaymentDataProviderProvider);
    }

    public static CustomerRegistrationManager newInstance() {
        return new CustomerRegistrationManager();
    }
}
