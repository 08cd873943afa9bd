/*
 * Static setters for the two injected fields of PaymentDataRepository, the data provider and the
 * platform DAO. They write the fields directly, so each call replaces any earlier value, and null
 * is stored as given.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;


public final class PaymentDataRepositoryInjector {
    public static void injectKonaPaymentDataProvider(PaymentDataRepository paymentDataRepository, KonaPaymentDataProvider konaPaymentDataProvider) {
        paymentDataRepository.konaPaymentDataProvider = konaPaymentDataProvider;
    }

    public static void injectMobilePlatformDao(PaymentDataRepository paymentDataRepository, MobilePlatformDao mobilePlatformDao) {
        paymentDataRepository.mobilePlatformDao = mobilePlatformDao;
    }
}
