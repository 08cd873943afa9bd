/*
 * Static setters for TopUpService2's three package-private fields: the generator, the JSON service
 * and the DAO. Each setter assigns one value, and topUp reads all three on a successful
 * generation.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;


public final class TopUpServiceMembersInjector {
    public static void injectDfsTxDataProviderService(TopUpService2 instance,
                                                      TxDataGenerator dfsTxDataProviderService) {
        instance.dfsTxDataProviderService = dfsTxDataProviderService;
    }

    public static void injectJsonService(TopUpService2 instance, JsonService jsonService) {
        instance.jsonService = jsonService;
    }

    public static void injectMobilePlatformDao(TopUpService2 instance, MobilePlatformDao mobilePlatformDao) {
        instance.mobilePlatformDao = mobilePlatformDao;
    }
}
