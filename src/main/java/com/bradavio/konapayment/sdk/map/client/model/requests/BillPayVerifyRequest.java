/*
 * Wraps a single String map, given by the constructor and stored by reference.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import java.util.Map;

public class BillPayVerifyRequest {
    private Map<String,String> map;

    public BillPayVerifyRequest() {
    }

    public BillPayVerifyRequest(Map<String,String> map) {
        this.map = map;
    }
}
