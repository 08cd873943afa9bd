/*
 * Static setters for AppDataCleaner's three package-private fields, each assigning one value as
 * given. AppDataCleanerFactory calls them after construction, and clearData reads all three.
 */
package com.bradavio.dfs.sdk.service;

import android.content.Context;

import com.bradavio.dfs.sdk.dao.DfsDatabase;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;


public final class AppDataCleanerMembersInjector {
    public static void injectContext(AppDataCleaner instance, Context context) {
        instance.context = context;
    }

    public static void injectDfsDatabase(AppDataCleaner instance, DfsDatabase dfsDatabase) {
        instance.dfsDatabase = dfsDatabase;
    }

    public static void injectKonaPaymentDataProvider(AppDataCleaner instance,
                                                     KonaPaymentDataProvider konaPaymentDataProvider) {
        instance.konaPaymentDataProvider = konaPaymentDataProvider;
    }
}
