/*
 * Forwards a limit inquiry for one transfer type to the MobilePlatformDao and relays the outcome
 * to a LimitListener; when the listener is null, the result is ignored.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.LimitListener;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.responses.LimitInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;

import javax.inject.Inject;

public class LimitServiceImpl implements LimitService {

    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    public LimitServiceImpl() {
    }

    @Override
    public void getLimit(String tranType, final LimitListener listener) {
        // The transfer type goes to the DAO as a plain string, so no request object is built and
        // no user id is added, unlike the DPO and child account calls.
        mobilePlatformDao.getLimit(tranType, new ApiGateWayCallback<LimitInquiryResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse res, ApiError apiError) {
                if (listener != null) {
                    // Only the gateway reason and message are forwarded; ApiError is not.
                    listener.onFailure(res.getReason(), res.getMessage());
                }
            }

            @Override
            public void onSuccess(LimitInquiryResponse apiGateWayResponse, Response response) {
                if (listener != null) {
                    listener.onInquirySuccess(apiGateWayResponse);
                }
            }
        });
    }
}
