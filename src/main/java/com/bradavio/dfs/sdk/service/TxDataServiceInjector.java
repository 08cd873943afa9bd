/*
 * Static setters that TxDataServiceFactory uses to fill a CustomerRegistrationManager. The JSON
 * service is stored as jsonSerializer, the KonaPaymentDataProvider as userSession and the DAO as
 * platformDao, so use those field names when tracing where each dependency is used.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;


public final class TxDataServiceInjector {

    public static void injectJsonService(CustomerRegistrationManager registrationManager, JsonService jsonService) {
        registrationManager.jsonSerializer = jsonService;
    }

    public static void injectKonaPaymentDataProvider(CustomerRegistrationManager registrationManager, KonaPaymentDataProvider konaPaymentDataProvider) {
        registrationManager.userSession = konaPaymentDataProvider;
    }

    public static void injectMobilePlatformDao(CustomerRegistrationManager registrationManager, MobilePlatformDao mobilePlatformDao) {
        registrationManager.platformDao = mobilePlatformDao;
    }
}
