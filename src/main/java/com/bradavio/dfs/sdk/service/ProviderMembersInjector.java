/*
 * Assigns injected dependencies to PartnerInfoServiceImpl fields after it is constructed: the user
 * data provider and the platform DAO, each set by its own static method. The two methods touch
 * different fields, so neither depends on the other having run first.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;


public final class ProviderMembersInjector {

    public static void injectKonaPaymentDataProvider(PartnerInfoServiceImpl instance, KonaPaymentDataProvider mKonaPaymentDataProvider) {
        instance.userDataProvider = mKonaPaymentDataProvider;
    }

    public static void injectMobilePlatformDao(PartnerInfoServiceImpl instance, MobilePlatformDao mMobilePlatformDao) {
        instance.mobilePlatformDao = mMobilePlatformDao;
    }
}
