/*
 * Runs the OTP steps of activation against the platform DAO: one method requests an activation OTP
 * for base conversion, three (generateGpOtp, generateRobiOtp, generateBlinkOtp) request an OTP for
 * the stored mobile number, and one verifies an OTP and updates the profile. Each method builds
 * its request, starts an asynchronous DAO call and maps the outcome onto the caller's callback,
 * forwarding only the gateway reason and message on failure. The base-conversion path also writes
 * the returned user id into the KonaPaymentDataProvider that is shared through injection.
 */
package com.bradavio.dfs.sdk.service;

import android.util.Log;

import com.bradavio.konapayment.sdk.callback.CheckAccountCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.BaseConversionActivationOtpRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.RobiOtpVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class ActivationOtpServiceImpl implements OtpApi {
    /**
     * Log tag used only by the user id fallback in the base-conversion success handler.
     */
    static String TAG = "r";
    @Inject
    MobilePlatformDao platformDao;
    @Inject
    KonaPaymentDataProvider paymentDataProvider;

    @Inject
    public ActivationOtpServiceImpl() {
    }

    /**
     * Takes the mobile number from the caller rather than from stored user data, so the request
     * stage needs no user basic data to exist; the provider is used only later, in the success
     * handler.
     */
    @Override
    public void generateBaseConversionActivationOtp(String mobileNo, String operatorId, String lang,
                                                    CheckAccountCallback callback) {
        BaseConversionActivationOtpRequest activationOtpRequest = new BaseConversionActivationOtpRequest();
        activationOtpRequest.setMobileNo(mobileNo);
        activationOtpRequest.setOperator(operatorId);
        // The lang argument is stored as the request's customer segment; the request has no
        // separate language field set here.
        activationOtpRequest.setCustomerSegment(lang);

        platformDao.sendActivationOtpForBaseConversion(activationOtpRequest, new ApiGateWayCallback<CheckAccountResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                if (callback != null) {
                    callback.onFailure(response.getReason(), response.getMessage());
                }
            }

            @Override
            public void onSuccess(CheckAccountResponse response, Response okHttpResponse) {
                if (callback != null) {
                    // The user id is stored before onSuccess runs, so the caller sees the updated
                    // value when notified; if storing it throws a NumberFormatException, the
                    // exception is only logged and onSuccess still follows.
                    try {
                        // If getUserId returns an object that is null, String.valueOf gives the
                        // text null rather than throwing.
                        String userId =  String.valueOf(response.getUserId());
                        paymentDataProvider.updateUserId(userId);
                    }catch (NumberFormatException ex) {
                        Log.d(TAG, "userId parsing failed");
                    }
                    callback.onSuccess(response);
                }
            }
        });
    }


    /**
     * Reads the mobile number from stored user data when the call starts and sends it with the
     * fixed platform string ANDROID; success is reported with no payload.
     */
    @Override
    public void generateGpOtp(NoResultCallback callback) {
        String mobileNumber = paymentDataProvider.getUserBasicData().getMobileNumber();
        platformDao.generateGpOtp(mobileNumber, "ANDROID", new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                if (callback != null) {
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

    /**
     * Follows the same steps as generateGpOtp, but the request goes through the DAO's
     * generateRobiOtp.
     */
    @Override
    public void generateRobiOtp(NoResultCallback callback) {
        String mobileNumber = paymentDataProvider.getUserBasicData().getMobileNumber();
        platformDao.generateRobiOtp(mobileNumber, "ANDROID", new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                if (callback != null) {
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

    /**
     * Builds a RobiOtpVerifyRequest from the stored mobile number and the given OTP, and puts the
     * lang argument in the registration method field. Success is reported only as completion, and
     * no response data is returned to the caller.
     */
    @Override
    public void otpVerifyAndUpdateProfile(String otp, String lang, NoResultCallback callback) {
        String mobileNumber = paymentDataProvider.getUserBasicData().getMobileNumber();
        RobiOtpVerifyRequest robiOtpVerifyRequest   = new RobiOtpVerifyRequest();
        robiOtpVerifyRequest.setMobileNo(mobileNumber);
        robiOtpVerifyRequest.setOtp(otp);
        robiOtpVerifyRequest.setRegistrationMethod(lang);

        platformDao.robiOtpVerifyAndUpdateProfile(robiOtpVerifyRequest,  new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                if (callback != null) {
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

    /**
     * Follows the same steps as generateGpOtp, but the request goes through the DAO's
     * generateBlinkOtp.
     */
    @Override
    public void generateBlinkOtp(NoResultCallback callback) {
        String mobileNumber = paymentDataProvider.getUserBasicData().getMobileNumber();
        platformDao.generateBlinkOtp(mobileNumber, "ANDROID", new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                if (callback != null) {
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
