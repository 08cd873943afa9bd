/*
 * Holds the wallet's properties: mpaId, session id, registered RNS id, wallet state, minimum
 * required version, and mobile key data with its generation and replenish times. Key and session
 * values are read through getters and then wiped by clearData, so any reads of them must come
 * before that call.
 */
package com.bradavio.konapayment.sdk.model.data;

public class WalletPropertiesData {
    private String mpaId;
    /**
     * Both times are primitives and stay 0 until set; they have setters only, so nothing reads
     * them back through this class.
     */
    private long mobileKeyGenerationTimeAtServer;
    private long mobileKeyTimeToReplenish;
    private String minRequiredVersion;
    private String sessionId;
    private String registeredRnsId;
    private String mobileKeyConf;
    private String mobileKeyMac;
    private String walletState;

    public void setMinRequiredVersion(String minRequiredVersion) {
        this.minRequiredVersion = minRequiredVersion;
    }

    public String getMobileKeyConf() {
        return mobileKeyConf;
    }

    public void setMobileKeyConf(String mobileKeyConf) {
        this.mobileKeyConf = mobileKeyConf;
    }

    public void setMobileKeyGenerationTimeAtServer(long mobileKeyGenerationTimeAtServer) {
        this.mobileKeyGenerationTimeAtServer = mobileKeyGenerationTimeAtServer;
    }

    public String getMobileKeyMac() {
        return mobileKeyMac;
    }

    public void setMobileKeyMac(String mobileKeyMac) {
        this.mobileKeyMac = mobileKeyMac;
    }

    public void setMobileKeyTimeToReplenish(long mobileKeyTimeToReplenish) {
        this.mobileKeyTimeToReplenish = mobileKeyTimeToReplenish;
    }

    public String getMpaId() {
        return mpaId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setRegisteredRnsId(String registeredRnsId) {
        this.registeredRnsId = registeredRnsId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getWalletState() {
        return walletState;
    }

    /** Wipes the key material and session of this in-memory copy once it is stored. */
    public void clearData() {
        // Only the key configuration, key MAC and session id are nulled; mpaId, wallet state, RNS
        // id, version and both times stay, and the getters for the three cleared fields return
        // null afterwards.
        mobileKeyConf = null;
        mobileKeyMac = null;
        sessionId = null;
    }

    public void setWalletState(String walletState) {
        this.walletState = walletState;
    }

    public String getRegisteredRnsId() {
        return registeredRnsId;
    }
}
