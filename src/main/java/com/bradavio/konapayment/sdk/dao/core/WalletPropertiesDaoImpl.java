/*
 * Keeps the wallet properties object, the refresh token, the private key and the ASP id under four
 * separate keys through SdkStore. The MPA id and the RNS id are fields of the properties object,
 * so they read as null until save or updateWalletState has stored it. The basic data combines the
 * separately stored token with the MPA id.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.image.HexUtils;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesBasicData;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesData;

import java.security.KeyPair;

/** The wallet's properties (MPA id, mobile keys, state), its refresh token and the device's private key. */
class WalletPropertiesDaoImpl implements WalletPropertiesDao {
    private static final String WALLET_PROPERTIES = "WALLET_PROPERTIES";
    private static final String REFRESH_TOKEN = "REFRESH_TOKEN";
    private static final String PRIVATE_KEY = "PRIVATE_KEY";
    private static final String ASP_ID = "ASP_ID";

    @Override
    public String getAspId() {
        return SdkStore.read(ASP_ID, String.class);
    }

    @Override
    public void setKeyPair(KeyPair keyPair) {
        // Keeps only the private half, as hex of its encoded form; the public key is not stored.
        SdkStore.write(PRIVATE_KEY, HexUtils.convertToHex(keyPair.getPrivate().getEncoded()));
    }

    @Override
    public byte[] getPrivateKeyBytes() {
        String hex = SdkStore.read(PRIVATE_KEY, String.class);
        // Returns the bytes setKeyPair stored, or null before it has run.
        return hex == null ? null : HexUtils.convertHexStringToBytes(hex);
    }

    @Override
    public String getMpaId() {
        WalletPropertiesData data = getWalletPropertiesData();
        return data == null ? null : data.getMpaId();
    }

    /** The MPA id and refresh token; null while neither is stored. */
    @Override
    public WalletPropertiesBasicData getWalletPropertiesBasicData() {
        String refreshToken = SdkStore.read(REFRESH_TOKEN, String.class);
        String mpaId = getMpaId();
        // For example, a stored token with no saved properties gives an object whose MPA id is
        // null.
        return refreshToken == null && mpaId == null ? null : new WalletPropertiesBasicData(refreshToken, mpaId);
    }

    @Override
    public WalletPropertiesData getWalletPropertiesData() {
        return SdkStore.read(WALLET_PROPERTIES, WalletPropertiesData.class);
    }

    @Override
    public void updateRefreshToken(String refreshToken) {
        SdkStore.write(REFRESH_TOKEN, refreshToken);
    }

    @Override
    public void updateWalletState(String walletState) {
        // With no stored properties, a new object is made, so the first state update also creates
        // the record.
        WalletPropertiesData data = getWalletPropertiesData();
        if (data == null) {
            data = new WalletPropertiesData();
        }
        data.setWalletState(walletState);
        save(data);
    }

    @Override
    public void save(WalletPropertiesData walletProperties) {
        // Overwrites the whole stored object; fields absent from the argument are not carried over
        // from the stored copy.
        SdkStore.write(WALLET_PROPERTIES, walletProperties);
    }

    @Override
    public String findRnsId() {
        WalletPropertiesData data = getWalletPropertiesData();
        return data == null ? null : data.getRegisteredRnsId();
    }
}
