/*
 * Wraps a list of DpoInfo entries as a gateway response; getContent returns null until something
 * outside fills the list.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.DpoInfo;
import java.util.List;

public class DpoListResponse extends ApiGateWayResponse {
    private List<DpoInfo> content;

    public List<DpoInfo> getContent() {
        return content;
    }
}
