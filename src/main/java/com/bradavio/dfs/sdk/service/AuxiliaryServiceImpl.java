/*
 * Implements the empty AuxiliaryService interface with an injectable no-argument constructor and
 * two field-injected dependencies that the class itself never reads.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class AuxiliaryServiceImpl implements AuxiliaryService {

    @SuppressWarnings("WeakerAccess")
    @Inject
    public AuxiliaryServiceImpl() {
    }
    @Inject
    MobilePlatformDao platformDao;
    @Inject
    KonaPaymentDataProvider dataProvider;
}
