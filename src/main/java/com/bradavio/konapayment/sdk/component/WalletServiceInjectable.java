package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.injection.BaseService;
import com.bradavio.konapayment.sdk.injection.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.service.api.SeModelService;
import com.bradavio.konapayment.sdk.service.api.TransactionDataGeneratorService;

import javax.inject.Inject;

/**
 * walletService stays null until setupComponent has injected it.
 */
class WalletServiceInjectable extends BaseService implements TransactionDataGeneratorService {

    @Inject
    SeModelService walletService;

    @Inject
    public WalletServiceInjectable() {
    }

    @Override
    public void setupComponent(KonaPaymentComponent konaPaymentComponent) {
        DaggerKonaPaymentComponent.builder().konaPaymentComponent(konaPaymentComponent).build().inject(this);
    }
}
