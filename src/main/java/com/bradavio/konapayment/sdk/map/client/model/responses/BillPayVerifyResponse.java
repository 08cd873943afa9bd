/*
 * Adds a string-to-string verifyResponseMap to ApiGateWayResponse; the getter returns the stored
 * map itself, or null when absent.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import java.util.Map;

public class BillPayVerifyResponse extends ApiGateWayResponse {
    private Map<String, String> verifyResponseMap;

    public Map<String, String> getVerifyResponseMap() {
        return verifyResponseMap;
    }
}
