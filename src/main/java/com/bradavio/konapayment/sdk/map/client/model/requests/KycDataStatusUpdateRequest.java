/*
 * Carries kycTrackingNo, requestorId and kycStatus as strings; with setters only, outside code can
 * fill these three values but never read them back, and any left unset stays null.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class KycDataStatusUpdateRequest {
    private String kycTrackingNo;
    private String requestorId;
    private String kycStatus;

    public void setKycStatus(String kycStatus) {
        this.kycStatus = kycStatus;
    }

    public void setKycTrackingNo(String kycTrackingNo) {
        this.kycTrackingNo = kycTrackingNo;
    }

    public void setRequestorId(String requestorId) {
        this.requestorId = requestorId;
    }
}
