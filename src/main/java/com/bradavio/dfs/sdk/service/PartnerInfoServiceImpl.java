/*
 * Looks up partner information for the current user through the MobilePlatformDao and hands DAO
 * results straight to a PartnerInfoCallback. Both methods read the user id from the injected
 * KonaPaymentDataProvider before calling the DAO. getParentPartnerInfo wraps the id in a
 * ParentPartnerInfoRequest and throws when the id is null or empty. getPartnerInfo sends the bare
 * id and reports a null id through the callback instead. Both injected fields must be set before
 * either method runs.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.callback.PartnerInfoCallback;
import com.bradavio.konapayment.sdk.exceptions.RequiredDataNotPresentException;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.ParentPartnerInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.PartnerInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

/**
 * The type Partner info service.
 */
public class PartnerInfoServiceImpl implements PartnerInfoApi {

    /**
     * Both fields are filled by injection and are null until then.
     */
    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    KonaPaymentDataProvider userDataProvider;

    @Inject
    public PartnerInfoServiceImpl() {
    }

    /**
     * Gets parent partner info.
     *
     * @param callback the callback
     */
    @Override
    public void getParentPartnerInfo(final PartnerInfoCallback callback) {
        ParentPartnerInfoRequest parentPartnerInfoRequest = new ParentPartnerInfoRequest();
        String userId = userDataProvider.getUserBasicData().getUserId();

        // The check runs before any request is sent, so a missing id never reaches the DAO; the
        // exception reaches the caller directly, not the callback, and an empty string counts as
        // missing.
        if (userId == null || userId.isEmpty()) {
            throw new RequiredDataNotPresentException("User Id is not Present");
        }

        parentPartnerInfoRequest.setUserId(userId);
        mobilePlatformDao.getParentPartnerInfo(parentPartnerInfoRequest, new ApiGateWayCallback<PartnerInfoResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse error, ApiError apiError) {
                if (callback != null) {
                    // Reason and message are taken from the gateway response object; a null
                    // callback drops the failure.
                    callback.onFailure(error.getReason(), error.getMessage());
                }
            }

            @Override
            public void onSuccess(PartnerInfoResponse body, Response response) {
                // The body is forwarded as given, even when null.
                if (callback != null) {
                    callback.onSuccess(body);
                }
            }
        });
    }

    /**
     * Gets partner info.
     *
     * @param callback the callback
     */
    @Override
    public void getPartnerInfo(final PartnerInfoCallback callback) {
        String userId = userDataProvider.getUserBasicData().getUserId();
        // The early return happens only when a callback exists; with a null callback a null id
        // goes on to the DAO call, and an empty id is not rejected here.
        if (userId == null && callback != null) {
            callback.onFailure(null, "User Id is null");
            return;
        }
        // The id is passed directly rather than wrapped in a request object as in
        // getParentPartnerInfo.
        mobilePlatformDao.getPartnerInfo(userId, new ApiGateWayCallback<PartnerInfoResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse error, ApiError apiError) {
                if (callback != null) {
                    // The failure is mapped the same way as in getParentPartnerInfo.
                    callback.onFailure(error.getReason(), error.getMessage());
                }
            }

            @Override
            public void onSuccess(PartnerInfoResponse body, Response response) {
                if (callback != null) {
                    callback.onSuccess(body);
                }
            }
        });
    }
}
