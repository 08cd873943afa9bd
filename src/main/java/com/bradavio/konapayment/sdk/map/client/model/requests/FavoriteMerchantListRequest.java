/*
 * Request carrying one requestorId, settable but never read back here.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class FavoriteMerchantListRequest {
    private String requestorId;

    public void setRequestorId(String requestorId) {
        this.requestorId = requestorId;
    }
}
