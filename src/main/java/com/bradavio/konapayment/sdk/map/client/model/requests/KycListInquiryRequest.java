/*
 * Holds the filters and paging values for a list inquiry: requestorId, statusCode, kycTrackingNo
 * and userId, plus page and pageSize; every field is write-only and starts null.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class KycListInquiryRequest {
    private String requestorId;
    private String statusCode;
    private String kycTrackingNo;
    private String userId;
    private String page;
    private String pageSize;

    public void setKycTrackingNo(String kycTrackingNo) {
        this.kycTrackingNo = kycTrackingNo;
    }

    /**
     * pageSize and page are strings, so no numeric range is enforced here; "20" is kept as text,
     * and so are "-1" or "abc".
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setRequestorId(String requestorId) {
        this.requestorId = requestorId;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
