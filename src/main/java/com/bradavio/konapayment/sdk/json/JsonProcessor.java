package com.bradavio.konapayment.sdk.json;

import com.bradavio.konapayment.sdk.model.data.BoardingPassServiceData;
import com.bradavio.konapayment.sdk.model.data.ClearWalletPushData;
import com.google.gson.JsonObject;

public class JsonProcessor {
    public ClearWalletPushData fromJson(JsonObject jsonServiceProfile, Class<BoardingPassServiceData> classValue) {
        // TODO
        return null;
    }
}
