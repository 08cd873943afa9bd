/*
 * Checks an OTP with the platform DAO for the current user and reports success or failure to a
 * NoResultCallback. The requestor id is not taken from the arguments; it comes from the stored
 * user basic data. The event type may be remapped before its code is sent.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.enums.OtpEventType;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class CheckOtpServiceImpl implements CheckOtpService {
    @Inject
    MobilePlatformDao platformDao;
    @Inject
    KonaPaymentDataProvider paymentDataProvider;

    @Inject
    CheckOtpServiceImpl() {
    }

    /**
     * The first argument is sent to the DAO as the OTP value, whatever its parameter name in the
     * interface.
     */
    @Override
    public void checkOtp(String otp, OtpEventType otpEventType, NoResultCallback callback) {
        String requestorId = paymentDataProvider.getUserBasicData().getUserId();
        // MNO base account activation OTPs are checked as ACCOUNT_ACTIVATION
        otpEventType = otpEventType == OtpEventType.MNO_BASE_ACCOUNT_ACTIVATION ? OtpEventType.ACCOUNT_ACTIVATION : otpEventType;
        // Only the code of the possibly remapped type is sent, so the two activation types produce
        // identical requests. A null event type throws a NullPointerException here, before any
        // request is made.
        platformDao.checkOtp(requestorId,otpEventType.getCode(),otp,new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                if (callback != null) {
                    callback.onFailure(response.getReason(),response.getMessage());
                }
            }

            @Override
            public void onSuccess(ApiGateWayResponse response, final Response okHttpResponse ) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }
}
