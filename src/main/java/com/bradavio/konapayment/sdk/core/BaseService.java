package com.bradavio.konapayment.sdk.core;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;

/**
 * An SDK service: on creation it has its dependencies injected from the SDK's component.
 */
public abstract class BaseService {
    protected BaseService() {
        setupComponent(KonaPaymentSdk.getInstance().getKonaPaymentComponent());
    }

    public abstract void setupComponent(KonaPaymentComponent component);
}
