package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

/** A failed call: the HTTP response when there was one (null for a network error) and the cause. */
public class ApiError {
    private final Response response;
    private final Throwable cause;

    public ApiError(Response response, Throwable cause) {
        this.response = response;
        this.cause = cause;
    }

    public Response getResponse() {
        return response;
    }

    public Throwable getCause() {
        return cause;
    }
}
