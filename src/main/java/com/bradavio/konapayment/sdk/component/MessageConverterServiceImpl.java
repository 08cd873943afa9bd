/*
 * Holds the two data-access objects used to turn message codes into messages. It receives them
 * only through Dagger field injection when setupComponent is called.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.dao.interfaces.MessageBundleDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;

import javax.inject.Inject;

class MessageConverterServiceImpl extends BaseService implements MessageCodeToMessageConverterService {
    /**
     * Both fields stay null until setupComponent has run. They are package-private so the injector
     * in this package can assign them.
     */
    @Inject MobilePlatformDao mobilePlatformDao;
    @Inject MessageBundleDao messageBundleDao;

    @Override
    public void setupComponent(KonaPaymentComponent konaPaymentComponent) {
        DaggerSdkComponent.builder().konaPaymentComponent(konaPaymentComponent).build().inject(this);
    }
}
