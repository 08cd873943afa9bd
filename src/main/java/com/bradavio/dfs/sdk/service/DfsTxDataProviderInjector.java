/*
 * Static setters for the four injected dependencies of PaymentServiceImpl: the transaction data
 * generator, the JSON service, the data provider and the platform DAO. Each writes one field of
 * the instance directly, so a repeated call replaces the earlier value.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;


public final class DfsTxDataProviderInjector {
    public static void injectDfsTxDataProviderService(PaymentServiceImpl instance, TxDataGenerator dfsTxDataProviderService) {
        instance.txGenerator = dfsTxDataProviderService;
    }

    public static void injectJsonService(PaymentServiceImpl instance, JsonService jsonService) {
        instance.jsonConverter = jsonService;
    }

    public static void injectKonaPaymentDataProvider(PaymentServiceImpl instance, KonaPaymentDataProvider konaPaymentDataProvider) {
        instance.dataProvider = konaPaymentDataProvider;
    }

    public static void injectMobilePlatformDao(PaymentServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
        instance.platformDao = mobilePlatformDao;
    }
}
