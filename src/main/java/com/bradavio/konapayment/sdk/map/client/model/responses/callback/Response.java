/*
 * Holds final references to an HTTP response's URL, status code, reason phrase and Retrofit header
 * list, set once by the constructor.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

import java.util.List;

import retrofit.client.Header;

/** The HTTP response of a call: status line and headers. */
public class Response {
    private final String url;
    private final int status;
    private final String reason;
    /**
     * The reference is final, but the list is stored and returned as given, so changes by whoever
     * holds it show through.
     */
    private final List<Header> headers;

    public Response(String url, int status, String reason, List<Header> headers) {
        this.url = url;
        this.status = status;
        this.reason = reason;
        this.headers = headers;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public List<Header> getHeaders() {
        return headers;
    }
}
