/*
 * Declares no injected fields; setup still builds a component, whose inject overload for this type
 * assigns nothing.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.service.contract.MobileKeyReplenishService;

class MobileKeyReplenishServiceImpl extends BaseService implements MobileKeyReplenishService {
    @Override
    public void setupComponent(KonaPaymentComponent component) {
        DaggerSdkComponent.builder().konaPaymentComponent(component).build().inject(this);
    }
}
