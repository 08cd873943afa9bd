/*
 * Static setters for the four dependencies of a DmoServiceImpl. The field names differ from the
 * parameter names: the generator is stored in txGenerator, the JSON service in jsonConverter, the
 * data provider in dataProvider and the DAO in platformDao. A repeated call overwrites the earlier
 * value.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;


public final class TxDataServiceImplInjector {
    public static void injectDfsTxDataProviderService(DmoServiceImpl dmoServiceImpl, TxDataGenerator dfsTxDataProviderService) {
        dmoServiceImpl.txGenerator = dfsTxDataProviderService;
    }

    public static void injectJsonService(DmoServiceImpl dmoServiceImpl, JsonService jsonService) {
        dmoServiceImpl.jsonConverter = jsonService;
    }

    public static void injectKonaPaymentDataProvider(DmoServiceImpl dmoServiceImpl, KonaPaymentDataProvider konaPaymentDataProvider) {
        dmoServiceImpl.dataProvider = konaPaymentDataProvider;
    }

    public static void injectMobilePlatformDao(DmoServiceImpl dmoServiceImpl, MobilePlatformDao mobilePlatformDao) {
        dmoServiceImpl.platformDao = mobilePlatformDao;
    }
}
