/*
 * Gateway response holding a list of MnoBundleInfo; content is never assigned here, so getContent
 * returns null until populated from outside.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.MnoBundleInfo;
import java.util.List;

public class MnoBundleResponse extends ApiGateWayResponse {
    private List<MnoBundleInfo> content;

    public List<MnoBundleInfo> getContent() {
        return content;
    }
}
