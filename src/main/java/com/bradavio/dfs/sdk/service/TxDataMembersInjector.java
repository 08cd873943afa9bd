/*
 * Static setters that write the transaction-data generator, the JSON service and the
 * MobilePlatformDao into the matching fields of a CashInServiceImpl instance, one field per call,
 * leaving everything else untouched.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;


public final class TxDataMembersInjector {
    public static void injectDfsTxDataProviderService(CashInServiceImpl instance,
                                                      TxDataGenerator dfsTxDataProviderService) {
        instance.dfsTxDataProviderService = dfsTxDataProviderService;
    }

    public static void injectJsonService(CashInServiceImpl instance, JsonService jsonService) {
        instance.jsonService = jsonService;
    }

    public static void injectMobilePlatformDao(CashInServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
        instance.mobilePlatformDao = mobilePlatformDao;
    }
}
