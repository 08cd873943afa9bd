/*
 * Holds a hash, an ocrScheme, the target user's mobile number, the requestor's userId and a typed
 * DocInfo object. Every field is write-only and starts null; DocInfo is stored by reference, so
 * changing that object after setDocInfo also changes what this request holds.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.model.DocInfo;

public class TokenForOcrRequest {
    private String hash;
    private String ocrScheme;
    private String targetUserMobileNo;
    private DocInfo docInfo;
    private String requestorUserId;

    public void setDocInfo(DocInfo docInfo) {
        this.docInfo = docInfo;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setOcrScheme(String ocrScheme) {
        this.ocrScheme = ocrScheme;
    }

    public void setRequestorUserId(String requestorUserId) {
        this.requestorUserId = requestorUserId;
    }

    public void setTargetUserMobileNo(String targetUserMobileNo) {
        this.targetUserMobileNo = targetUserMobileNo;
    }
}
