/*
 * Request linking a user id to a merchant's mobile number, set together by the two-argument
 * constructor or left null.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class FavouriteMerchantUpdateRequest {
    private String userId;
    private String merchantMsisdn;

    public FavouriteMerchantUpdateRequest() {
    }

    public FavouriteMerchantUpdateRequest(String userId, String merchantMsisdn) {
        this.userId = userId;
        this.merchantMsisdn = merchantMsisdn;
    }
}
