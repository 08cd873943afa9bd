package com.bradavio.konapayment.sdk.model.data;

public class RnsIdData {
    private String proposedRnsId;
    private String rnsProviderType;

    public String getProposedRnsId() {
        return proposedRnsId;
    }

    public String getRnsProviderType() {
        return rnsProviderType;
    }
}
