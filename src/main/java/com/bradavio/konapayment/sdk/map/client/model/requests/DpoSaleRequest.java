/*
 * Sale request assigning a list of serial numbers from a requester to an assignTo target. The list
 * is stored by reference and is null until set.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import java.util.List;

public class DpoSaleRequest {
    private String requesterId;
    private String assignTo;
    private List<String> serialNo;

    public void setAssignTo(String assignTo) {
        this.assignTo = assignTo;
    }

    public void setRequesterId(String requesterId) {
        this.requesterId = requesterId;
    }

    public void setSerialNo(List<String> serialNo) {
        this.serialNo = serialNo;
    }
}
