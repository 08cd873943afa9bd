package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class B2bRequest {
    private int arg0;
    private String arg1;
    private Object /*null*/ arg2;
    private JsonElement arg3;

    public B2bRequest() {
    }

    public B2bRequest(int arg0, String arg1, Object /*null*/ arg2, JsonElement arg3) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
