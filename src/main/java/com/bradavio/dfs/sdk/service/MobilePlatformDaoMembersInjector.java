package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

/**
 * Assigns MobilePlatformServiceImpl's DAO field directly, so that field must stay visible to this
 * package.
 */
public final class MobilePlatformDaoMembersInjector implements MembersInjector<MobilePlatformServiceImpl> {

    public static void injectMobilePlatformDao(MobilePlatformServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
        instance.mobilePlatformDao = mobilePlatformDao;
    }
}
