/*
 * Sale request for a range of serial numbers, given as start and end Strings with a user id and
 * dpiNo. Nothing here checks that start precedes end.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class DpoSaleByRangeRequest {
    private String userId;
    private String startSerialNo;
    private String endSerialNo;
    private String dpiNo;

    public DpoSaleByRangeRequest() {
    }

    public DpoSaleByRangeRequest(String userId, String startSerialNo, String endSerialNo, String dpiNo) {
        this.userId = userId;
        this.startSerialNo = startSerialNo;
        this.endSerialNo = endSerialNo;
        this.dpiNo = dpiNo;
    }
}
