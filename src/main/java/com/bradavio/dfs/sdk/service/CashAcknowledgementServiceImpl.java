/*
 * Acknowledges that the current user received cash. It reads the user ID from the injected
 * KonaPaymentDataProvider, wraps it with the PIN and cash ID in a CashAcknowlwdgementRequest, and
 * hands that to MobilePlatformDao. The asynchronous result is relayed to an optional
 * NoResultCallback. Both injected fields must be set before acknowledgeCash runs.
 */
package com.bradavio.dfs.sdk.service;

import android.text.TextUtils;

import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.CashAcknowlwdgementRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class CashAcknowledgementServiceImpl implements CashAcknowledgementService {


    @SuppressWarnings("WeakerAccess")
    @Inject
    public CashAcknowledgementServiceImpl() {
    }

    @Inject
    MobilePlatformDao platformDao;
    @Inject
    KonaPaymentDataProvider dataProvider;

    @Override
    public void acknowledgeCash(final Long ackCashId, final String pin, final NoResultCallback callback) {
        String userServiceId = dataProvider.getUserBasicData().getUserId();
        // TextUtils.isEmpty treats both a null and a zero-length user ID as missing, so either one
        // fails fast with a null reason and no network call is made.
        if (TextUtils.isEmpty(userServiceId)) {
            if (callback != null) {
                callback.onFailure(null, "user Id is null");
            }
            return;
        }
        CashAcknowlwdgementRequest dto = new CashAcknowlwdgementRequest(userServiceId, pin, ackCashId);
        // Gateway failures are forwarded as the response's reason and message, and the ApiError is
        // dropped; success carries no data, so the caller only gets onSuccess(). A null callback
        // silently discards both outcomes.
        platformDao.acknowledgeCash(dto, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                if (callback != null) {
                    callback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
                }
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }
}
