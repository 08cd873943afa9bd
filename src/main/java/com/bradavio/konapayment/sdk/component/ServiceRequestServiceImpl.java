/*
 * Holds the collaborators Dagger gives a service-request service: the mobile platform DAO, several
 * wallet and service DAOs, request validation, device and wallet information services, a JSON
 * processor and the message converter. setupComponent builds an SdkComponent on the supplied
 * KonaPaymentComponent and injects them through inject(ServiceRequestServiceImpl).
 * ServiceRequestServiceMembersInjector writes the same fields one at a time.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.RequestedServiceListDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.json.JsonProcessor;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.MobileDeviceInfoService;
import com.bradavio.konapayment.sdk.service.contract.ServiceRequestService;
import com.bradavio.konapayment.sdk.service.contract.WalletInformationService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Inject;

class ServiceRequestServiceImpl extends BaseService implements ServiceRequestService {
    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    WalletPropertiesDao walletPropertiesDao;
    @Inject
    MobileDeviceInfoService mobileDeviceInfoService;
    @Inject
    RequestValidationService requestValidationService;
    /**
     * Typed as WalletInformationService, so it is filled by whatever binding supplies that type.
     */
    @Inject
    WalletInformationService cardInformationService;
    @Inject
    RequestedServiceListDao requestedServiceListDao;
    @Inject
    ServiceModelDao serviceModelDao;
    @Inject
    ServiceProfileDao serviceProfileDao;
    @Inject
    JsonProcessor jsonProcessor;
    @Inject
    UserInfoDao userInfoDao;
    @Inject
    MessageCodeToMessageConverterService messageCodeToMessageConverterService;

    @Override
    public void setupComponent(KonaPaymentComponent component) {
        DaggerSdkComponent.builder()
                .konaPaymentComponent(component)
                .build()
                .inject(this);
    }
}
