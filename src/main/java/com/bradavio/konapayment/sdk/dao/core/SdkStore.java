package com.bradavio.konapayment.sdk.dao.core;

import com.bradavio.konapayment.sdk.image.CryptoHelper;
import com.bradavio.konapayment.sdk.image.HexUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/** The SDK's local records: each kept as JSON under its key in the SDK's preference file. */
final class SdkStore {
    private static final Gson GSON = new Gson();

    private SdkStore() {
    }

    static <T> T read(String key, Type type) {
        String json = HexUtils.getString(key, CryptoHelper.PREFERENCE_FILE);
        return json == null ? null : GSON.<T>fromJson(json, type);
    }

    static void write(String key, Object value) {
        HexUtils.storeString(key, value == null ? null : GSON.toJson(value), CryptoHelper.PREFERENCE_FILE);
    }
}
