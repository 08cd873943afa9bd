/*
 * Gateway response holding a list of DpsReferralData; content is never assigned here, so
 * getContent returns null until populated from outside.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.DpsReferralData;
import java.util.List;

public class DpsReferralListResponse extends ApiGateWayResponse {
    private List<DpsReferralData> content;

    public List<DpsReferralData> getContent() {
        return content;
    }
}
