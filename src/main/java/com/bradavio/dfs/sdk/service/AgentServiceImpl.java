/*
 * Implements agent lookups by wrapping MobilePlatformDao calls. Each public method builds a
 * request object and hands it to the DAO together with an anonymous ApiGateWayCallback, which
 * passes gateway outcomes on to the caller's own callback. Gateway failures are reduced to their
 * reason and message strings. The caller's callback may be null; every forwarding step checks it
 * first, so a null callback simply drops the result.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.AgentDataCallback;
import com.bradavio.konapayment.sdk.callback.AgentListCallback;
import com.bradavio.konapayment.sdk.exceptions.RequiredDataNotPresentException;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.AgentData;
import com.bradavio.konapayment.sdk.map.client.model.requests.AgentInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AgentListByLocationRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.AgentListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;

import javax.inject.Inject;

/**
 * A service for agent operations.
 *
 */
public class AgentServiceImpl implements AgentService {

    /**
     * Gateway client used by both lookups. It is set by field injection or
     * AgentServiceMembersInjector, never by the empty constructor.
     */
    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    public AgentServiceImpl() {
    }

    @Override
    public void getAgentDataByMobileNumber(final String agentMobileNumber, final AgentDataCallback callback) {
        // Validation runs synchronously and throws to the caller, so for a null or empty number no
        // request is sent and the callback is never invoked.
        if (agentMobileNumber == null || agentMobileNumber.isEmpty()) {
            throw new RequiredDataNotPresentException("Mobile number should not be empty");
        }

        AgentInfoRequest agentInfoRequest = new AgentInfoRequest();
        agentInfoRequest.setMobileNo(agentMobileNumber);

        mobilePlatformDao.getAgentInfo(agentInfoRequest, new ApiGateWayCallback<AgentData>() {
            @Override
            public void onFailure(ApiGateWayResponse gateWayResponse, ApiError apiError) {
                String reason = gateWayResponse.getReason();
                String message = gateWayResponse.getMessage();
                if (callback != null) {
                    callback.onFailure(reason, message);
                }
            }

            @Override
            public void onSuccess(AgentData agentData, Response response) {
                // A success without agent data is reported to the callback as a failure.
                if (agentData != null && callback != null) {
                    callback.onSuccess(agentData);
                } else if (callback != null) {
                    callback.onFailure("Agent data not present", "No agent data was returned");
                }
            }
        });
    }

    @Override
    public void getAgentListByLocation(double latitude, double longitude, final AgentListCallback callback) {
        // Coordinates go into the request unchecked, unlike the mobile-number lookup. Whatever
        // list response arrives, null included, is passed to onSuccess as is.
        AgentListByLocationRequest request = new AgentListByLocationRequest(latitude, longitude);

        mobilePlatformDao.getAgentListByLocation(request, new ApiGateWayCallback<AgentListResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse gateWayResponse, ApiError apiError) {
                if (callback != null) {
                    callback.onFailure(gateWayResponse.getReason(), gateWayResponse.getMessage());
                }
            }

            @Override
            public void onSuccess(AgentListResponse agentListResponse, Response response) {
                if (callback != null) {
                    callback.onSuccess(agentListResponse);
                }
            }
        });
    }
}
