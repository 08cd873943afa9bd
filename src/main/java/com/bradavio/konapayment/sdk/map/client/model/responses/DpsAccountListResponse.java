/*
 * Gateway response carrying a list of DpsAccountData entries; no code here assigns content, so
 * getContent yields null until the list is populated externally.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.DpsAccountData;
import java.util.List;

public class DpsAccountListResponse extends ApiGateWayResponse {
    private List<DpsAccountData> content;

    public List<DpsAccountData> getContent() {
        return content;
    }
}
