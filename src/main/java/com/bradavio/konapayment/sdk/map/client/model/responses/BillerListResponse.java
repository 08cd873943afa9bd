/*
 * Adds one page of BillerData to ApiGateWayResponse, together with a flag for the last page.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.BillerData;
import java.util.List;

public class BillerListResponse extends ApiGateWayResponse {
    private List<BillerData> content;
    /**
     * A primitive, so it reads false when never filled.
     */
    private boolean last;

    public List<BillerData> getContent() {
        return content;
    }

    public boolean isLast() {
        return last;
    }
}
