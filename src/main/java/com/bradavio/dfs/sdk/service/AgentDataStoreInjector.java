/*
 * Static setters that fill the dataProvider and platformDao fields of a
 * CashAcknowledgementServiceImpl after it is built. Each call overwrites the field, and nothing
 * here checks for null, so whatever value is passed is stored.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;


public final class AgentDataStoreInjector {
    public static void injectKonaPaymentDataProvider(CashAcknowledgementServiceImpl cashAcknowledgementServiceImpl, KonaPaymentDataProvider konaPaymentDataProvider) {
        cashAcknowledgementServiceImpl.dataProvider = konaPaymentDataProvider;
    }

    public static void injectMobilePlatformDao(CashAcknowledgementServiceImpl cashAcknowledgementServiceImpl, MobilePlatformDao mobilePlatformDao) {
        cashAcknowledgementServiceImpl.platformDao = mobilePlatformDao;
    }
}
