/*
 * Holds injected platform, transaction-data, JSON and user-data dependencies but defines no
 * operations, and the contract it implements declares none either.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class DpsSupportImpl implements DpsSupportContract{

    @Inject
    MobilePlatformDao platformDao;
    @Inject
    TxDataGenerator txDataGenerator;
    @Inject
    JsonService jsonSerializer;
    @Inject
    KonaPaymentDataProvider dataProvider;

    @Inject
    public DpsSupportImpl() {

    }

}
