package com.bradavio.konapayment.sdk.image;

/**
 * The SDK's own settings in its preference file: the push (RNS) id the platform last accepted.
 */
public class PreferencesHolder {
    private static final String UP_TO_DATE_RNS_ID_IN_SERVER = "UP_TO_DATE_RNS_ID_IN_SERVER";
    private static final PreferencesHolder INSTANCE = new PreferencesHolder();

    public static PreferencesHolder getPreferences() {
        return INSTANCE;
    }

    public void updateUpToDateRnsIdInServer(String rnsId) {
        HexUtils.storeString(UP_TO_DATE_RNS_ID_IN_SERVER, rnsId, CryptoHelper.PREFERENCE_FILE);
    }

    public String getUpToDateRnsIdInServer() {
        return HexUtils.getString(UP_TO_DATE_RNS_ID_IN_SERVER, CryptoHelper.PREFERENCE_FILE);
    }
}
