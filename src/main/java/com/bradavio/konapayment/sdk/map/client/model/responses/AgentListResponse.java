/*
 * Adds a content list of AgentData to ApiGateWayResponse; getContent returns the stored list
 * itself, or null when it was never filled.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.AgentData;
import java.util.List;

public class AgentListResponse extends ApiGateWayResponse {
    private List<AgentData> content;

    public List<AgentData> getContent() {
        return content;
    }
}
