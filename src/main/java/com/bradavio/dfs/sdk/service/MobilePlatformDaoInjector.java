/*
 * Static setter that writes a MobilePlatformDao straight into LimitServiceImpl's accessible
 * mobilePlatformDao field.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;


public final class MobilePlatformDaoInjector {
    public static void injectMobilePlatformDao(LimitServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
        instance.mobilePlatformDao = mobilePlatformDao;
    }
}
