/*
 * Collects the 15 values of a wallet initialization request: activation id and code, userId, a csr
 * string, a proposed rnsId and rnsProviderType, a rooted flag, deviceFingerPrint, OS version and
 * osFirmwireBuild, a free-form deviceInfo JSON object, wspId, msisdn, mnoName and a
 * reInitialization flag. Every field has a setter, but only proposedRnsId and reInitialization can
 * be read back.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonObject;

public class WalletInitializationRequest {
    private String activationId;
    private String activationCode;
    private String userId;
    private String csr;
    private String proposedRnsId;
    /**
     * A boxed Boolean, so unlike reInitialization it has three states: null when never set, true
     * or false.
     */
    private Boolean rooted;
    private String deviceFingerPrint;
    private String wspId;
    /**
     * A primitive, so it reads false unless setReInitialization(true) is called;
     * isReInitialization returns it unchanged.
     */
    private boolean reInitialization;
    private String msisdn;
    private String mnoName;
    private String osVersion;
    private String osFirmwireBuild;
    private String rnsProviderType;
    private JsonObject deviceInfo;

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setActivationId(String activationId) {
        this.activationId = activationId;
    }

    public void setCsr(String csr) {
        this.csr = csr;
    }

    public void setDeviceFingerPrint(String deviceFingerPrint) {
        this.deviceFingerPrint = deviceFingerPrint;
    }

    public void setMnoName(String mnoName) {
        this.mnoName = mnoName;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOsFirmwireBuild(String osFirmwireBuild) {
        this.osFirmwireBuild = osFirmwireBuild;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getProposedRnsId() {
        return proposedRnsId;
    }

    public void setProposedRnsId(String proposedRnsId) {
        this.proposedRnsId = proposedRnsId;
    }

    public void setReInitialization(boolean reInitialization) {
        this.reInitialization = reInitialization;
    }

    public void setRnsProviderType(String rnsProviderType) {
        this.rnsProviderType = rnsProviderType;
    }

    public void setRooted(Boolean rooted) {
        this.rooted = rooted;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWspId(String wspId) {
        this.wspId = wspId;
    }

    public boolean isReInitialization() {
        return reInitialization;
    }

    /**
     * Stores the JsonObject reference, so members added to it after this call also appear in the
     * request.
     */
    public void setDeviceInfo(JsonObject deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
