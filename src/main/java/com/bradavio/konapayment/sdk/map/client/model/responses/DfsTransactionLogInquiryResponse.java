/*
 * Adds a content list of DfsTransactionLog entries to ApiGateWayResponse; the getter returns the
 * stored list itself, or null when absent.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog;

import java.util.List;

public class DfsTransactionLogInquiryResponse extends ApiGateWayResponse {
    private List<DfsTransactionLog> content;

    public List<DfsTransactionLog> getContent() {
        return content;
    }
}
