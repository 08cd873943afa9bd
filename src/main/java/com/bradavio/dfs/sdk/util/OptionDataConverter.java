/*
 * Converts a map of string options to a JSON string and back with one shared Gson instance. Null
 * goes through as null in both directions.
 */
package com.bradavio.dfs.sdk.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/** Stores a saved product's option map as one JSON column. */
public class OptionDataConverter {
    private static final Gson GSON = new Gson();

    private OptionDataConverter() {
    }

    public static String fromStringMap(Map<String, String> map) {
        return map == null ? null : GSON.toJson(map);
    }

    public static Map<String, String> fromString(String value) {
        // The anonymous TypeToken subclass keeps the full Map<String, String> type, which erasure
        // would lose with a plain Map.class.
        return value == null ? null : GSON.fromJson(value, new TypeToken<Map<String, String>>() { }.getType());
    }
}
