/*
 * Static setter that writes a MobilePlatformDao straight into AgentServiceImpl's package-private
 * mobilePlatformDao field.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;


public final class AgentServiceMembersInjector {
    public static void injectMobilePlatformDao(AgentServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
        instance.mobilePlatformDao = mobilePlatformDao;
    }
}
