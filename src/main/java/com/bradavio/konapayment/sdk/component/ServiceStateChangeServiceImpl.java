/*
 * Carries the collaborators for service state changes: the mobile platform DAO, the remote
 * management service, wallet properties and the message converter. It fills them from a Dagger
 * SdkComponent built in setupComponent.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.RemoteManagementService;
import com.bradavio.konapayment.sdk.service.contract.ServiceStateChangeService;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Inject;

class ServiceStateChangeServiceImpl extends BaseService implements ServiceStateChangeService {
    @Inject
    MobilePlatformDao mobilePlatformDao;
    /**
     * RemoteManagementService is also one of ServiceLocator's services; this class receives it by
     * injection instead.
     */
    @Inject
    RemoteManagementService remoteManagementService;
    @Inject
    WalletPropertiesDao walletPropertiesDao;
    @Inject
    MessageCodeToMessageConverterService messageCodeToMessageConverterService;

    /**
     * Each call builds a new component, and the fields stay null before the first call.
     */
    @Override
    public void setupComponent(KonaPaymentComponent component) {

        DaggerSdkComponent.builder()
                .konaPaymentComponent(component)
                .build()
                .inject(this);
    }
}
