/*
 * Dagger-style member injector that writes a MobilePlatformDao into a DfsChargeServiceImpl field
 * after that instance has been constructed.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;


public final class DaoMembersInjector {

    public static void injectMobilePlatformDao(DfsChargeServiceImpl instance, MobilePlatformDao mMobilePlatformDao) {
        instance.mobilePlatformDao = mMobilePlatformDao;
    }
}
