/*
 * Notifies the platform of the logout with a LogoutRequest, then runs the local logout through
 * DfsClient. The local step is in both callback branches, so the device logs out whether or not
 * the server call succeeds, but only after the server has answered.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.LogoutRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.provider.DfsClient;

import javax.inject.Inject;

public class LogoutServiceImpl implements LogoutService {

    @Inject
    MobilePlatformDao platformDao;
    @Inject
    DfsClient dfsClient;

    @Inject
    public LogoutServiceImpl() {

    }

    @Override
    public void logout() {

        // No fields are set on the request here before it is sent.
        LogoutRequest logoutRequest = new LogoutRequest();
        platformDao.logout(logoutRequest, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse retrofitError, ApiError body) {
                // The server error is ignored apart from triggering the local logout, so a
                // reported failure still logs the device out.
                dfsClient.performLogOut();
            }

            @Override
            public void onSuccess(ApiGateWayResponse getBalanceResponse, Response response) {
                dfsClient.performLogOut();
            }
        });
    }
}
