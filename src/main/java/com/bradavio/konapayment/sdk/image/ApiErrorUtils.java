package com.bradavio.konapayment.sdk.image;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class ApiErrorUtils {
    public static void getMessage(ApiGateWayResponse response) {
        // TODO
    }

    public static void getReason(ApiGateWayResponse response) {
        // TODO
    }
}
