/*
 * Static setters that place a KonaPaymentDataProvider and a MobilePlatformDao into the
 * dataProvider and platformDao fields of an AuxiliaryServiceImpl. Each call replaces whatever the
 * field held before.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;


public final class PaymentDataHolderInjector {
    public static void injectKonaPaymentDataProvider(AuxiliaryServiceImpl aggregatorAccountServiceImpl, KonaPaymentDataProvider konaPaymentDataProvider) {
        aggregatorAccountServiceImpl.dataProvider = konaPaymentDataProvider;
    }

    public static void injectMobilePlatformDao(AuxiliaryServiceImpl aggregatorAccountServiceImpl, MobilePlatformDao mobilePlatformDao) {
        aggregatorAccountServiceImpl.platformDao = mobilePlatformDao;
    }
}
