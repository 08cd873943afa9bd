/*
 * Holds one downloaded card: its par, serviceId and cardId as Strings, plus provisioning data as a
 * Gson JsonObject and replenishment data as a JsonArray, the same pair CardProfileData carries but
 * settable here.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class DownloadedCardData {
    private String par;
    private String serviceId;
    private String cardId;
    private JsonObject cardProvisioningData;
    private JsonArray cardReplenishmentData;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public JsonObject getCardProvisioningData() {
        return cardProvisioningData;
    }

    /**
     * Stores the reference, not a copy; Gson JSON trees are mutable, so later changes by the
     * caller show through this object.
     */
    public void setCardProvisioningData(JsonObject cardProvisioningData) {
        this.cardProvisioningData = cardProvisioningData;
    }

    public JsonArray getCardReplenishmentData() {
        return cardReplenishmentData;
    }

    public void setCardReplenishmentData(JsonArray cardReplenishmentData) {
        this.cardReplenishmentData = cardReplenishmentData;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
