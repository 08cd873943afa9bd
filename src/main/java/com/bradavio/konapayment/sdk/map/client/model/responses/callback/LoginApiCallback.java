package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

/**
 * Result of the login call. Unlike {@link ApiGateWayCallback} a failure carries the error body in
 * the response type, so the attempts left can be read from it.
 */
public interface LoginApiCallback<T> {
    void onSuccess(T data, Response response);

    void onFailure(T errorResponse, ApiError error);
}
