/*
 * Fetches charge information for a charge id through the injected MobilePlatformDao and relays the
 * asynchronous result to a DfsChargeCallback. getDfsChargeInfo forwards the id unchanged and
 * adapts the gateway callback: a failure passes on the gateway response's reason and message. A
 * successful call whose body is null is turned into a failure carrying the SDK's localized default
 * error message. The DAO field is filled by injection, so it must be set before the method is
 * called.
 */
package com.bradavio.dfs.sdk.service;

import android.content.Context;

import com.bradavio.dfs.sdk.callback.DfsChargeCallback;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.SdkResources;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsChargeResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;

import javax.inject.Inject;

/**
 * The type Dfs charge service.
 */
public class DfsChargeServiceImpl implements ChargeInfoApi {

    /**
     * Filled by field injection; until that happens the field is null and getDfsChargeInfo would
     * throw a NullPointerException.
     */
    @Inject
    MobilePlatformDao mobilePlatformDao;

    /**
     * Instantiates a new Dfs charge service.
     */
    @Inject
    public DfsChargeServiceImpl() {
    }

    /**
     * Gets dfs charge info.
     *
     * @param chargeId the charge id
     * @param callback the callback
     */
    @Override
    public void getDfsChargeInfo(String chargeId, final DfsChargeCallback callback) {
        mobilePlatformDao.getDfsCharge(chargeId, new ApiGateWayCallback<DfsChargeResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse error, ApiError apiError) {
                // A null callback silences failures; reason and message stay null when the gateway
                // passes no response object.
                if (callback != null) {
                    String errorReason = null;
                    String errorMessage = null;

                    if (error != null) {
                        errorReason = error.getReason();
                        errorMessage = error.getMessage();
                    }

                    callback.onFailure(errorReason, errorMessage);
                }
            }

            @Override
            public void onSuccess(DfsChargeResponse body, Response response) {
                // A null body is reported as a failure rather than a success, using the response's
                // reason with the default message as its text.
                if (body != null) {
                    callback.onSuccess(body);
                } else {
                    // The application context from the KonaPaymentSdk singleton is used here only
                    // to resolve the string resource.
                    Context context = KonaPaymentSdk.getInstance().getApplicationContext();
                    String defaultErrorMessage = context.getString(SdkResources.konapayment_sdk_default_error_message);
                    callback.onFailure(response.getReason(), defaultErrorMessage);
                }
            }
        });
    }
}
