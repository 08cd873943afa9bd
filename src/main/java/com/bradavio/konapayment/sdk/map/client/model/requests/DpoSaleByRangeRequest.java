package com.bradavio.konapayment.sdk.map.client.model.requests;

public class DpoSaleByRangeRequest {
    private String arg0;
    private String arg1;
    private String arg2;
    private String arg3;

    public DpoSaleByRangeRequest() {
    }

    public DpoSaleByRangeRequest(String arg0, String arg1, String arg2, String arg3) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
