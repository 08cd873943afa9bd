/*
 * Fixes requestorId, amount and type at construction; with no setters or getters they cannot be
 * reassigned later, and amount, being a boxed Long, may be null.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class RequisitionRequest {
    private String requestorId;
    private Long amount;
    private String type;

    public RequisitionRequest(String requestorId, Long amount, String type) {
        this.requestorId = requestorId;
        this.amount = amount;
        this.type = type;
    }
}
