/*
 * Holds an activation code and a reinitialization flag; the no-argument constructor leaves the
 * code null and the flag false, and no setters exist.
 */
package com.bradavio.konapayment.sdk.model.data;

public class ActivationParams {
    private boolean reinitialization;
    private String activationCode;

    public ActivationParams() {
    }

    public ActivationParams(String activationCode, boolean reinitialization) {
        this.activationCode = activationCode;
        this.reinitialization = reinitialization;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public boolean isReinitialization() {
        return reinitialization;
    }
}
