/*
 * Static setters that write a KonaPaymentDataProvider and a MobilePlatformDao straight into the
 * matching fields of a DpoServiceImpl instance, one value per call, leaving the rest of the
 * instance untouched.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;


public final class PaymentProviderDaoInjector {
    public static void injectKonaPaymentDataProvider(DpoServiceImpl instance,
                                                     KonaPaymentDataProvider konaPaymentDataProvider) {
        instance.konaPaymentDataProvider = konaPaymentDataProvider;
    }

    public static void injectMobilePlatformDao(DpoServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
        instance.mobilePlatformDao = mobilePlatformDao;
    }
}
