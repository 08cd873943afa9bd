/*
 * Card provisioning data as a Gson JsonObject and replenishment data as a JsonArray; nothing here
 * sets either, so both stay null unless filled from outside.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class CardProfileData {
    private JsonObject cardProvisioningData;
    private JsonArray cardReplenishmentData;

    public JsonObject getCardProvisioningData() {
        return cardProvisioningData;
    }

    public JsonArray getCardReplenishmentData() {
        return cardReplenishmentData;
    }
}
