/*
 * Assigns the four injected fields of a ServiceStateChangeServiceImpl, one per static method, by
 * casting the Object target; any other type throws ClassCastException. Each method is an
 * independent single write, so the order of calls does not matter and a later call replaces an
 * earlier value.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.RemoteManagementService;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;


public final class ServiceStateChangeServiceMembersInjector {

    public static void injectMessageCodeToMessageConverterService(Object serviceStateChangeServiceImpl, MessageCodeToMessageConverterService messageCodeToMessageConverterService) {
        ((ServiceStateChangeServiceImpl) serviceStateChangeServiceImpl).messageCodeToMessageConverterService = messageCodeToMessageConverterService;
    }

    public static void injectMobilePlatformDao(Object serviceStateChangeServiceImpl, MobilePlatformDao mobilePlatformDao) {
        ((ServiceStateChangeServiceImpl) serviceStateChangeServiceImpl).mobilePlatformDao = mobilePlatformDao;
    }

    /**
     * Stores the argument without any check, so passing null leaves the field null.
     */
    public static void injectRemoteManagementService(Object serviceStateChangeServiceImpl, RemoteManagementService remoteManagementService) {
        ((ServiceStateChangeServiceImpl) serviceStateChangeServiceImpl).remoteManagementService = remoteManagementService;
    }

    public static void injectWalletPropertiesDao(Object serviceStateChangeServiceImpl, WalletPropertiesDao walletPropertiesDao) {
        ((ServiceStateChangeServiceImpl) serviceStateChangeServiceImpl).walletPropertiesDao = walletPropertiesDao;
    }
}
