/*
 * Converts JSON to model objects through one Gson instance made with each processor and reused for
 * every call.
 */
package com.bradavio.konapayment.sdk.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/** Turns the platform's JSON payloads into the SDK's models. */
public class JsonProcessor {
    private final Gson gson = new Gson();

    public <T> T fromJson(JsonElement json, Class<T> classValue) {
        return gson.fromJson(json, classValue);
    }

    public <T> T fromJson(String json, Class<T> classValue) {
        return gson.fromJson(json, classValue);
    }

    /**
     * Use this overload for generic targets such as lists, whose element type a Class cannot
     * carry.
     */
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
