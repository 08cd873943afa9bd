/*
 * Gateway response holding a list of DpsProductData; content has no setter here and stays null
 * unless populated from outside.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.DpsProductData;
import java.util.List;

public class DpsProductListResponse extends ApiGateWayResponse {
    private List<DpsProductData> content;

    public List<DpsProductData> getContent() {
        return content;
    }
}
