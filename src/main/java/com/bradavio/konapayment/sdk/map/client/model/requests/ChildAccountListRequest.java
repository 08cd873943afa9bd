/*
 * Paged list request: page and pageSize are ints that read 0 when unset, alongside a requestorId
 * string.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class ChildAccountListRequest {
    private int page;
    private int pageSize;
    private String requestorId;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRequestorId(String requestorId) {
        this.requestorId = requestorId;
    }
}
