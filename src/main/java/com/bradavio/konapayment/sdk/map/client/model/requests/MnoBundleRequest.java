/*
 * Holds one write-only mobileOperatorCode string, null until it is set.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class MnoBundleRequest {
    private String mobileOperatorCode;

    public void setMobileOperatorCode(String mobileOperatorCode) {
        this.mobileOperatorCode = mobileOperatorCode;
    }
}
