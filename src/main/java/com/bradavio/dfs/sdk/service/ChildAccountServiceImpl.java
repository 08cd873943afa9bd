/*
 * Requests a page of child accounts for the signed-in user. It reads the user id from
 * KonaPaymentDataProvider, builds a ChildAccountListRequest and passes the server result to the
 * AccountListCallback. A null callback is accepted on every path, so the call can be made without
 * listening for the result.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.AccountListCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.ChildAccountListRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.ChildAccountListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class ChildAccountServiceImpl implements ChildAccountApi {

    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    KonaPaymentDataProvider konaPaymentDataProvider;

    @Inject
    public ChildAccountServiceImpl() {
    }

    @Override
    public void getChildAccountList(int page, int pageSize,AccountListCallback callback) {
        String userId = konaPaymentDataProvider.getUserBasicData().getUserId();

        // Without a user id no request is built, and the callback instead gets a null type and a
        // fixed message.
        if (userId==null){
            if (callback!=null)
                callback.onFailure(null,"userId of DSO is null");
            return;
        }

        ChildAccountListRequest request=new ChildAccountListRequest();
        request.setPage(page);
        request.setPageSize(pageSize);
        request.setRequestorId(userId);

        mobilePlatformDao.getChildAccountList(request, new ApiGateWayCallback<ChildAccountListResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                if (callback!=null)
                callback.onFailure(apiGateWayResponse.getReason(),apiGateWayResponse.getMessage());
            }

            @Override
            public void onSuccess(ChildAccountListResponse apiGateWayResponse, Response response) {
                if (callback!=null)
                callback.onSuccess(apiGateWayResponse.getContent());
            }
        });


    }
}
