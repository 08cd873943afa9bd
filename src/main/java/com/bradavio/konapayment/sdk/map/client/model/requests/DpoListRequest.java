/*
 * Paged list request using boxed Long page and pageSize, so unset values stay null rather than 0.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class DpoListRequest {
    private String requesterId;
    private Long page;
    private Long pageSize;

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    public void setPage(Long page) {
        this.page = page;
    }

    public void setRequesterId(String requesterId) {
        this.requesterId = requesterId;
    }
}
