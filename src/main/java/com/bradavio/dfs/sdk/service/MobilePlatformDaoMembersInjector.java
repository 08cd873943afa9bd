/*
 * Static setter that stores a MobilePlatformDao in a MobilePlatformServiceImpl's package-visible
 * field, without any null check.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;


public final class MobilePlatformDaoMembersInjector {

    public static void injectMobilePlatformDao(MobilePlatformServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
        instance.mobilePlatformDao = mobilePlatformDao;
    }
}
