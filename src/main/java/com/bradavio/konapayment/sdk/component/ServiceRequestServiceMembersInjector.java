/*
 * Writes each injected field of a ServiceRequestServiceImpl through its own static method, in the
 * form that Dagger-generated members injectors take. The target arrives as Object and is cast, so
 * passing anything else raises ClassCastException. The cast also requires the class and its fields
 * to stay visible from this package. Each method sets one field and reads none, so the methods can
 * be called in any order, and a repeated call overwrites the earlier value.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.RequestedServiceListDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.json.JsonProcessor;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.MobileDeviceInfoService;
import com.bradavio.konapayment.sdk.service.contract.WalletInformationService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;


public final class ServiceRequestServiceMembersInjector {
    /**
     * Fills cardInformationService, which is typed WalletInformationService; the parameter name
     * follows the field, not the type.
     */
    public static void injectCardInformationService(Object serviceRequestServiceImpl, WalletInformationService cardInformationService) {
        ((ServiceRequestServiceImpl) serviceRequestServiceImpl).cardInformationService = cardInformationService;
    }

    /**
     * A null argument is stored as is; no method here checks its inputs.
     */
    public static void injectJsonProcessor(Object serviceRequestServiceImpl, JsonProcessor jsonProcessor) {
        ((ServiceRequestServiceImpl) serviceRequestServiceImpl).jsonProcessor = jsonProcessor;
    }

    public static void injectMessageCodeToMessageConverterService(Object serviceRequestServiceImpl, MessageCodeToMessageConverterService messageCodeToMessageConverterService) {
        ((ServiceRequestServiceImpl) serviceRequestServiceImpl).messageCodeToMessageConverterService = messageCodeToMessageConverterService;
    }

    public static void injectMobileDeviceInfoService(Object serviceRequestServiceImpl, MobileDeviceInfoService mobileDeviceInfoService) {
        ((ServiceRequestServiceImpl) serviceRequestServiceImpl).mobileDeviceInfoService = mobileDeviceInfoService;
    }

    /**
     * Sets the MobilePlatformDao, the same DAO type that LoginServiceImpl calls for login and
     * token refresh.
     */
    public static void injectMobilePlatformDao(Object serviceRequestServiceImpl, MobilePlatformDao mobilePlatformDao) {
        ((ServiceRequestServiceImpl) serviceRequestServiceImpl).mobilePlatformDao = mobilePlatformDao;
    }

    public static void injectRequestValidationService(Object serviceRequestServiceImpl, RequestValidationService requestValidationService) {
        ((ServiceRequestServiceImpl) serviceRequestServiceImpl).requestValidationService = requestValidationService;
    }

    /**
     * Among the classes in this document, the DAOs set here and in the next two methods are
     * declared only on ServiceRequestServiceImpl.
     */
    public static void injectRequestedServiceListDao(Object serviceRequestServiceImpl, RequestedServiceListDao requestedServiceListDao) {
        ((ServiceRequestServiceImpl) serviceRequestServiceImpl).requestedServiceListDao = requestedServiceListDao;
    }

    public static void injectServiceModelDao(Object serviceRequestServiceImpl, ServiceModelDao serviceModelDao) {
        ((ServiceRequestServiceImpl) serviceRequestServiceImpl).serviceModelDao = serviceModelDao;
    }

    public static void injectServiceProfileDao(Object serviceRequestServiceImpl, ServiceProfileDao serviceProfileDao) {
        ((ServiceRequestServiceImpl) serviceRequestServiceImpl).serviceProfileDao = serviceProfileDao;
    }

    public static void injectUserInfoDao(Object serviceRequestServiceImpl, UserInfoDao userInfoDao) {
        ((ServiceRequestServiceImpl) serviceRequestServiceImpl).userInfoDao = userInfoDao;
    }

    public static void injectWalletPropertiesDao(Object serviceRequestServiceImpl, WalletPropertiesDao walletPropertiesDao) {
        ((ServiceRequestServiceImpl) serviceRequestServiceImpl).walletPropertiesDao = walletPropertiesDao;
    }
}
