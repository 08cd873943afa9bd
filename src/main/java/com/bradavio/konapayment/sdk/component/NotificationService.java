/*
 * Only holds dependencies: setupComponent, invoked from BaseService's constructor, fills its six
 * injected fields, and no method here uses them.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.dao.interfaces.NotificationQueueDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.json.JsonProcessor;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.contract.MessagingService;
import com.bradavio.konapayment.sdk.service.contract.NotificationServiceContract;

import javax.inject.Inject;

class NotificationService extends BaseService implements NotificationServiceContract {
    /**
     * Keep these fields free of initializers: Java runs them after the BaseService constructor has
     * injected, so an initializer would overwrite the injected value.
     */
    @Inject JsonProcessor jsonProcessor;
    @Inject MessagingService messagingService;
    @Inject MobilePlatformDao mobilePlatformDao;
    @Inject NotificationQueueDao notificationQueueDao;
    @Inject UserInfoDao userInfoDao;
    @Inject WalletPropertiesDao walletPropertiesDao;

    @Override
    public void setupComponent(KonaPaymentComponent component) {
        DaggerSdkComponent.builder().konaPaymentComponent(component).build().inject(this);
    }
}
