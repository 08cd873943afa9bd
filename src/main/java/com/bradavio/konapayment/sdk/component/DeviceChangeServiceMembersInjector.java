/*
 * Sets the package-private collaborators of a DeviceChangeTokenGenerator, one field per static
 * method, in the form that Dagger-generated members injectors take. Each method casts its Object
 * argument, so any other type raises ClassCastException. Each method writes one field and reads
 * none, so the calls may run in any order and a repeated call replaces the earlier value.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;


public final class DeviceChangeServiceMembersInjector {
    /**
     * The target field must stay non-private and in this package, or this assignment stops
     * compiling.
     */
    public static void injectMessageCodeToMessageConverterService(Object deviceChangeTokenGenerator, MessageCodeToMessageConverterService messageCodeToMessageConverterService) {
        ((DeviceChangeTokenGenerator) deviceChangeTokenGenerator).messageCodeToMessageConverterService = messageCodeToMessageConverterService;
    }

    public static void injectMobilePlatformDao(Object deviceChangeTokenGenerator, MobilePlatformDao mobilePlatformDao) {
        ((DeviceChangeTokenGenerator) deviceChangeTokenGenerator).mobilePlatformDao = mobilePlatformDao;
    }

    public static void injectRequestValidationService(Object deviceChangeTokenGenerator, RequestValidationService requestValidationService) {
        ((DeviceChangeTokenGenerator) deviceChangeTokenGenerator).requestValidationService = requestValidationService;
    }

    public static void injectUserInfoDao(Object deviceChangeTokenGenerator, UserInfoDao userInfoDao) {
        ((DeviceChangeTokenGenerator) deviceChangeTokenGenerator).userInfoDao = userInfoDao;
    }
}
