/*
 * Static setters that write a KonaPaymentDataProvider and a MobilePlatformDao straight into the
 * matching fields of an MnoBundleServiceImpl instance, one value per call.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;


public final class ProviderDaoInjector {
    public static void injectKonaPaymentDataProvider(MnoBundleServiceImpl instance, KonaPaymentDataProvider konaPaymentDataProvider) {
        instance.konaPaymentDataProvider = konaPaymentDataProvider;
    }

    public static void injectMobilePlatformDao(MnoBundleServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
        instance.mobilePlatformDao = mobilePlatformDao;
    }
}
