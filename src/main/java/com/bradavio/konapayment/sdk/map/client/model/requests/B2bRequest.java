/*
 * Request with a version number, two mobile numbers and raw Gson JsonElement transaction data, all
 * set only through the four-argument constructor. The no-arg form leaves version at 0.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class B2bRequest {
    private int version;
    private String mobileNo;
    private String childMobileNo;
    private JsonElement txData;

    public B2bRequest() {
    }

    public B2bRequest(int version, String mobileNo, String childMobileNo, JsonElement txData) {
        this.version = version;
        this.mobileNo = mobileNo;
        this.childMobileNo = childMobileNo;
        this.txData = txData;
    }
}
