/*
 * Request with mpaId, par and purpose strings, each with only a setter and null until set.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class DfsCardDownloadRequest {
    private String mpaId;
    private String par;
    private String purpose;

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
