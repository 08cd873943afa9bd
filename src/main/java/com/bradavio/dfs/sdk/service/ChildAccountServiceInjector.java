package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.MembersInjector;

/**
 * Sets ChildAccountServiceImpl's two package-visible fields directly; each method touches one
 * field, so call order does not matter.
 */
public final class ChildAccountServiceInjector implements MembersInjector<ChildAccountServiceImpl> {
    public static void injectKonaPaymentDataProvider(ChildAccountServiceImpl childAccountServiceImpl, KonaPaymentDataProvider konaPaymentDataProvider) {
        childAccountServiceImpl.konaPaymentDataProvider = konaPaymentDataProvider;
    }

    public static void injectMobilePlatformDao(ChildAccountServiceImpl childAccountServiceImpl, MobilePlatformDao mobilePlatformDao) {
        childAccountServiceImpl.mobilePlatformDao = mobilePlatformDao;
    }
}
