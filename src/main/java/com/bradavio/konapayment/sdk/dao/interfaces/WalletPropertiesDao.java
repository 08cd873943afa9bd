/*
 * Wallet-level values: ids, the device's private key, the refresh token and the properties object.
 * getMpaId and findRnsId read fields of the properties object, so they depend on save or
 * updateWalletState having stored it.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.model.data.WalletPropertiesBasicData;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesData;
import java.security.KeyPair;

public interface WalletPropertiesDao {
    String getAspId();

    void setKeyPair(KeyPair keyPair);

    String getMpaId();

    byte[] getPrivateKeyBytes();

    WalletPropertiesBasicData getWalletPropertiesBasicData();

    WalletPropertiesData getWalletPropertiesData();

    void updateRefreshToken(String refreshToken);

    void updateWalletState(String walletState);

    void save(WalletPropertiesData walletProperties);

    String findRnsId();
}
