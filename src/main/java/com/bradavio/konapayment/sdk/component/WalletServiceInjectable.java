/*
 * Holds an injected SeModelService as a BaseService that implements
 * TransactionDataGeneratorService; the field stays null until setupComponent builds an SDK
 * component and injects this object.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.service.contract.SeModelService;
import com.bradavio.konapayment.sdk.service.contract.TransactionDataGeneratorService;

import javax.inject.Inject;

class WalletServiceInjectable extends BaseService implements TransactionDataGeneratorService {

    @Inject
    SeModelService walletService;

    @Inject
    public WalletServiceInjectable() {
    }

    @Override
    public void setupComponent(KonaPaymentComponent konaPaymentComponent) {
        // Each call builds a new component before injecting.
        DaggerSdkComponent.builder().konaPaymentComponent(konaPaymentComponent).build().inject(this);
    }
}
