/*
 * Pairs a proposed RNS id with its RnsProviderType; both are set only in the constructor, as there
 * are no setters.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.bradavio.konapayment.sdk.enums.RnsProviderType;

public class RnsIdData {
    private String proposedRnsId;
    private RnsProviderType rnsProviderType;

    /**
     * Stores both arguments as given, with no null check.
     */
    public RnsIdData(String proposedRnsId, RnsProviderType rnsProviderType) {
        this.proposedRnsId = proposedRnsId;
        this.rnsProviderType = rnsProviderType;
    }

    public String getProposedRnsId() {
        return proposedRnsId;
    }

    public RnsProviderType getRnsProviderType() {
        return rnsProviderType;
    }
}
