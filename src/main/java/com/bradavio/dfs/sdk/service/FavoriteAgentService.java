/*
 * Carries out the favorite-agent calls by sending requests through MobilePlatformDao and passing
 * the outcome to the caller's callback. Each call first reads the current user id from
 * KonaPaymentDataProvider. Add and remove pair that id with the agent id, while the list request
 * uses it alone; the request then goes to the DAO, which answers through a gateway callback.
 * Success and failure are translated into the caller's callback shape, and a null callback is
 * accepted, in which case the result is dropped. Both injected fields must be set before any
 * method runs, because each method reads them at once.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.callback.AgentListCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.FavoriteAgentListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FavoriteAgentUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.AgentListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class FavoriteAgentService implements FavoriteAgentApi {

    /**
     * Sends all three requests and reports their results through ApiGateWayCallback.
     */
    @Inject
    MobilePlatformDao platformDao;

    /**
     * Supplies the user id that every request carries.
     */
    @Inject
    KonaPaymentDataProvider userDataProvider;

    @Inject
    public FavoriteAgentService(){

    }

    @Override
    public void addAgentToFavorites(String agentId, final NoResultCallback callback){
        // getUserBasicData() is dereferenced directly, so user data must already be available when
        // this is called.
        String userId = userDataProvider.getUserBasicData().getUserId();
        FavoriteAgentUpdateRequest request = new FavoriteAgentUpdateRequest(userId,agentId);

        platformDao.addAgentToFavorite(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse response, Response callback_resp) {
                // The gateway response body is not passed on; the caller learns only that the
                // update succeeded.
                if(callback != null){
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse response_main, ApiError error_resp) {
                if(callback != null){
                    // The failure reports the reason and message of the gateway response; the
                    // separate ApiError argument is not forwarded.
                    callback.onFailure(response_main.getReason(),response_main.getMessage());
                }
            }
        });
    }

    @Override
    public void removeAgentFromFavorites(String agentId, final NoResultCallback callback){
        // Same request shape as adding; the removal differs only in the DAO method called below.
        String userId = userDataProvider.getUserBasicData().getUserId();
        FavoriteAgentUpdateRequest request = new FavoriteAgentUpdateRequest(userId,agentId);

        platformDao.removeAgentFromFavorite(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse response, Response callback_resp) {
                if(callback != null){
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse response_main, ApiError error_resp) {
                if(callback != null){
                    callback.onFailure(response_main.getReason(),response_main.getMessage());
                }
            }
        });
    }

    @Override
    public void getFavoriteAgentList(final AgentListCallback callback){
        // The list request carries only the user id, with no agent id.
        String userId = userDataProvider.getUserBasicData().getUserId();
        FavoriteAgentListRequest request = new FavoriteAgentListRequest(userId);

        platformDao.getFavoriteAgentList(request, new ApiGateWayCallback<AgentListResponse>() {
            @Override
            public void onSuccess(AgentListResponse response, Response callback_resp) {
                if(callback != null){
                    // Unlike add and remove, success here forwards the whole AgentListResponse to
                    // the callback.
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse response_main, ApiError error_resp) {
                if(callback != null){
                    callback.onFailure(response_main.getReason(),response_main.getMessage());
                }
            }
        });
    }
}
