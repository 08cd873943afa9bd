/*
 * Gateway response holding a list of MerchantData; content is never assigned here, so getContent
 * returns null until populated from outside.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.MerchantData;
import java.util.List;

public class MerchantListResponse extends ApiGateWayResponse {
    private List<MerchantData> content;

    public List<MerchantData> getContent() {
        return content;
    }
}
