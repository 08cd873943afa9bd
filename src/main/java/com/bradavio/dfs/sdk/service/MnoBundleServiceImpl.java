/*
 * Wraps a mobile operator code in an MnoBundleRequest, sends it through the MobilePlatformDao and
 * reports the result to the callback. The injected KonaPaymentDataProvider is not used by this
 * method.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.MnoBundleCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.MnoBundleRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.MnoBundleResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class MnoBundleServiceImpl implements MnoBundleService {

    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    KonaPaymentDataProvider konaPaymentDataProvider;

    @Inject
    public MnoBundleServiceImpl() {
    }

    @Override
    public void getMnoBundle(String mno, MnoBundleCallback callback) {

        MnoBundleRequest request = new MnoBundleRequest();
        request.setMobileOperatorCode(mno);
        mobilePlatformDao.getMnoBundle(request, new ApiGateWayCallback<MnoBundleResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                // This path calls the callback without a null check, so the callback is required
                // to be non-null.
                callback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
            }

            @Override
            public void onSuccess(MnoBundleResponse mnoBundleResponse, Response response) {

                // Only a non-null body reaches onSuccess. When the body is null, onFailure gets
                // the raw Response reason as its type and an empty message.
                if (mnoBundleResponse != null && callback != null)
                    callback.onSuccess(mnoBundleResponse);
                else
                    callback.onFailure(response.getReason(), "");


            }
        });

    }


}
