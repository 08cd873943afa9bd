/*
 * Fixes mpaId, rnsId and rnsProviderType at construction; with no accessors they cannot be
 * reassigned afterwards, and nulls are accepted.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class WalletInfoUpdateRequest {
    private String mpaId;
    private String rnsId;
    private String rnsProviderType;

    public WalletInfoUpdateRequest(String mpaId, String rnsId, String rnsProviderType) {
        this.mpaId = mpaId;
        this.rnsId = rnsId;
        this.rnsProviderType = rnsProviderType;
    }
}
