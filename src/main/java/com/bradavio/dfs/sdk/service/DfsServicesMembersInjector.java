/*
 * Static setters that write dependencies straight into package-visible fields of a
 * B2bTransactionService, one field per method. Each assigns the given object without any check, so
 * passing null leaves that field null. The TxDataGenerator goes into the field named
 * dfsTxDataProviderService.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;


public final class DfsServicesMembersInjector {

    public static void injectMobilePlatformDao(B2bTransactionService instance, MobilePlatformDao mobilePlatformDao) {
        instance.mobilePlatformDao = mobilePlatformDao;
    }

    public static void injectKonaPaymentDataProvider(B2bTransactionService instance, KonaPaymentDataProvider userDataProvider) {
        instance.dataProvider = userDataProvider;
    }

    public static void injectDfsTxDataProviderService(B2bTransactionService instance, TxDataGenerator dfsTxDataProviderService) {
        instance.dfsTxDataProviderService = dfsTxDataProviderService;
    }

    public static void injectJsonService(B2bTransactionService instance, JsonService jsonService) {
        instance.jsonService = jsonService;
    }
}
