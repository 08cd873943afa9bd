/*
 * Static setters that place a KonaPaymentDataProvider and a MobilePlatformDao into a
 * ChildAccountServiceImpl. Both must be set before getChildAccountList runs, because that method
 * uses each of them without a null check.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;


public final class ChildAccountServiceInjector {
    public static void injectKonaPaymentDataProvider(ChildAccountServiceImpl childAccountServiceImpl, KonaPaymentDataProvider konaPaymentDataProvider) {
        childAccountServiceImpl.konaPaymentDataProvider = konaPaymentDataProvider;
    }

    public static void injectMobilePlatformDao(ChildAccountServiceImpl childAccountServiceImpl, MobilePlatformDao mobilePlatformDao) {
        childAccountServiceImpl.mobilePlatformDao = mobilePlatformDao;
    }
}
