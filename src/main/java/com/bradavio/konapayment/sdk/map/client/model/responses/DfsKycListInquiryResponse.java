/*
 * Adds a content list of DfsKycData to ApiGateWayResponse; the list returned is the stored one, or
 * null when absent.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.DfsKycData;
import java.util.List;

public class DfsKycListInquiryResponse extends ApiGateWayResponse {
    private List<DfsKycData> content;

    public List<DfsKycData> getContent() {
        return content;
    }
}
