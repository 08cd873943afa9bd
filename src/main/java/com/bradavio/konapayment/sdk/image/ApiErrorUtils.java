package com.bradavio.konapayment.sdk.image;

import android.text.TextUtils;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.SdkResources;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

/**
 * The reason code and the message of a failed platform call, for the callbacks' onFailure(code, message).
 */
public class ApiErrorUtils {
    /** The platform's message, or the SDK's default error message when the call brought none. */
    public static String getMessage(ApiGateWayResponse response) {
        if (response != null && !TextUtils.isEmpty(response.getMessage())) {
            return response.getMessage();
        }
        return KonaPaymentSdk.getInstance().getApplicationContext().getString(SdkResources.konapayment_sdk_default_error_message);
    }

    public static String getReason(ApiGateWayResponse response) {
        return response == null ? null : response.getReason();
    }
}
