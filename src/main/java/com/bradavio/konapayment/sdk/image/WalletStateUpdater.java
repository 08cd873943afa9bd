/*
 * Stores a fresh token pair after an auth exchange: nothing changes unless both the refresh and
 * the auth token are present. Then the wallet state is saved if it is non-empty, and the auth
 * token and session go to the SDK singleton, where ImageLoader's header building reads the token.
 * The refresh token is saved last.
 */
package com.bradavio.konapayment.sdk.image;

import android.text.TextUtils;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;

public class WalletStateUpdater {
    public static void updateWalletState(TokenPair tokenPair, String walletState, WalletPropertiesDao walletPropertiesDao) {
        if (tokenPair.getRefreshToken() == null || tokenPair.getAuthToken() == null) {
            return;
        }

        if (!TextUtils.isEmpty(walletState)) {
            walletPropertiesDao.updateWalletState(walletState);
        }

        KonaPaymentSdk.getInstance().setXAuthToken(tokenPair.getAuthToken());
        KonaPaymentSdk.getInstance().setSession(tokenPair.getSession());
        walletPropertiesDao.updateRefreshToken(tokenPair.getRefreshToken());
    }
}
