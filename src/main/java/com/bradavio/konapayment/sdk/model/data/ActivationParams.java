package com.bradavio.konapayment.sdk.model.data;

public class ActivationParams {
    private boolean reinitialization;
    private String activationCode;

    public String getActivationCode() {
        return activationCode;
    }

    public boolean isReinitialization() {
        return reinitialization;
    }
}
