package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

/**
 * Result of one call through {@link com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao}:
 * the parsed body and the HTTP response on success; the gateway's error body (reason and message)
 * and the transport error on failure.
 */
public interface ApiGateWayCallback<T> {
    void onSuccess(T response, Response callbackResponse);

    void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError);
}
