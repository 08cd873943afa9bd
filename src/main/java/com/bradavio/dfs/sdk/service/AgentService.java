/*
 * Declares agent lookups by mobile number and by map position. Results arrive through the passed
 * callback, not a return value.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.AgentDataCallback;
import com.bradavio.konapayment.sdk.callback.AgentListCallback;

/**
 * A service for agent operations.
 */
public interface AgentService {
    void getAgentDataByMobileNumber(String agentMobileNumber, AgentDataCallback callback);

    void getAgentListByLocation(double latitude, double longitude, AgentListCallback callback);
}
