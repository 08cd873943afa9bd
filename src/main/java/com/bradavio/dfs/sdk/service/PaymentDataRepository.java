/*
 * ExtraService implementation that only carries two injected dependencies and declares no methods
 * of its own in this class.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class PaymentDataRepository implements ExtraService {
    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    KonaPaymentDataProvider konaPaymentDataProvider;

    @Inject
    public PaymentDataRepository() {
    }
}
