/*
 * Fetches the current user's account details from the platform DAO and relays the asynchronous
 * result to a UserAccountCallback. The DAO request is keyed by the mobile number held in the
 * stored user basic data. Both injected fields must be set before getUserAccountInfo runs, because
 * it reads them without checks.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.callback.UserAccountCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserAccountResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class AccountInfoServiceImpl implements UserAccountApi {
    @Inject
    MobilePlatformDao platformDao;
    @Inject
    KonaPaymentDataProvider paymentDataProvider;

    @Inject
    AccountInfoServiceImpl() {
    }

    @Override
    public void getUserAccountInfo(UserAccountCallback callback) {
        // The number is read once, when the call starts, so later changes to the stored data do
        // not affect a request already in flight.
        String mobileNumber = paymentDataProvider.getUserBasicData().getMobileNumber();
        platformDao.getUserAccountInfo(mobileNumber, new com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback<UserAccountResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                // A null callback is accepted, and both outcomes are then dropped.
                if (callback != null) {
                    // Only the gateway response's reason and message reach the caller; the
                    // ApiError argument is not passed on.
                    callback.onFailure(
                            response.getReason(), response.getMessage());
                }
            }

            @Override
            public void onSuccess(UserAccountResponse response, Response okHttpResponse ) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        });
    }


}
