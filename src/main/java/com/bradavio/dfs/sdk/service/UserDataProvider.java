/*
 * Holds an injected platform DAO and a payment data provider, and implements UserDataContract,
 * which declares no methods.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class UserDataProvider implements UserDataContract {

    @Inject
    MobilePlatformDao platformDao;
    @Inject
    KonaPaymentDataProvider konaPaymentDataProvider;

    @Inject
    public UserDataProvider() { }

}
