/*
 * Sends DPO list and sale requests to the MobilePlatformDao for the signed-in user, whose id from
 * KonaPaymentDataProvider is put on every request as the requester. All three methods follow one
 * pattern: read the user id, stop if it is null, build a request, then adapt the gateway callback
 * to the caller's callback. Both injected fields must be set before any method runs, and a null
 * caller callback is accepted and receives nothing.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.callback.DpoListCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoSaleByRangeRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoSaleRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpoListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import java.util.List;

import javax.inject.Inject;

public class DpoServiceImpl implements DpoService {

    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    KonaPaymentDataProvider konaPaymentDataProvider;

    @Inject
    public DpoServiceImpl() {
    }

     @Override
    public void getDpoList(Long page, Long pageSize, DpoListCallback callback) {

        // getUserBasicData() is dereferenced without a check, so it must not return null here.
        String userId = konaPaymentDataProvider.getUserBasicData().getUserId();

        // A null user id ends the call before any request is built, and the callback is not
        // invoked in that case.
        if (userId==null)
            return;

        DpoListRequest request = new DpoListRequest();
        request.setRequesterId(userId);
        // page and pageSize are boxed Longs and are passed through exactly as given, including
        // null.
        request.setPage(page);
        request.setPageSize(pageSize);

        mobilePlatformDao.getDpoList(request, new ApiGateWayCallback<DpoListResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse res, ApiError apiError) {
                if (callback!=null)
                callback.onFailure(res.getReason(),res.getMessage());
            }

            @Override
            public void onSuccess(DpoListResponse apiGateWayResponse, Response response) {
                if (callback!=null)
                callback.onSuccess(apiGateWayResponse);
            }
        });


    }

    @Override
    public void sellDpo(List<String> serialNo, String dpiNo, NoResultCallback callback) {

        String userId = konaPaymentDataProvider.getUserBasicData().getUserId();
        if (userId==null)
            return;

         DpoSaleRequest request = new DpoSaleRequest();
        request.setRequesterId(userId);
        // dpiNo is set as the assignee of the sale, and the whole serial list goes out in one
        // request.
        request.setAssignTo(dpiNo);
        request.setSerialNo(serialNo);

        mobilePlatformDao.sellDpo(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse res, ApiError apiError) {
                if (callback!=null)
                callback.onFailure(res.getReason(),res.getMessage());
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                if (callback!=null)
                callback.onSuccess();
            }
        });


    }

    @Override
    public void sellDpoByRange(String startSerialNo, String endSerialNo, String dpiNo, NoResultCallback callback) {

        String userId = konaPaymentDataProvider.getUserBasicData().getUserId();
        if (userId==null)
            return;


        // The range request takes its values by position, in the order user id, start serial, end
        // serial, dpiNo, so swapping arguments here changes what is sent.
        DpoSaleByRangeRequest request = new DpoSaleByRangeRequest(
                userId,
                startSerialNo,
                endSerialNo,
                dpiNo
        );


        mobilePlatformDao.sellDpoByRange(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse res, ApiError apiError) {
                if (callback!=null)
                callback.onFailure(res.getReason(),res.getMessage());
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                if (callback!=null)
                callback.onSuccess();
            }
        });





    }
}
