/*
 * Sends a requisition for the current user to the platform DAO and reports the outcome through a
 * NoResultCallback. The request is built from the stored user id, the amount and the code of the
 * type.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.enums.RequisitionType;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.RequisitionRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class RequisitionServiceImpl implements RequisitionService {
    @Inject
    MobilePlatformDao platformDao;
    @Inject
    KonaPaymentDataProvider paymentDataProvider;

    @Inject
    public RequisitionServiceImpl() {
    }

    @Override
    public void sendRequisition(Long amount, RequisitionType type, NoResultCallback callback) {
        // The id is checked before anything is built. With no stored user id, the caller gets
        // onFailure with a null code and a fixed message, and no request is sent.
        String requestorId = paymentDataProvider.getUserBasicData().getUserId();
        if (requestorId == null) {
            if (callback != null) {
                callback.onFailure(null, "Requestor ID is null");
            }
            return;
        }

        // The amount is given to RequisitionRequest unchanged, but the type is reduced to its
        // code, so a null type throws here before the DAO is reached.
        RequisitionRequest request = new RequisitionRequest(requestorId, amount, type.getCode());
        platformDao.sendRequisition(request,
                new ApiGateWayCallback<ApiGateWayResponse>() {
                    @Override
                    public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                        if (callback != null) {
                            // DAO failures pass the gateway reason as the code, unlike the local
                            // check above, which supplies none.
                            callback.onFailure(response.getReason(), response.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(ApiGateWayResponse response, Response okHttpResponse ) {
                        if (callback != null) {
                            callback.onSuccess();
                        }

                    }
                });
    }


}
