/*
 * Adds par, serviceId and cardId strings and a cardProfile JSON object to ApiGateWayResponse.
 * getCardProfile returns the stored JsonObject rather than a copy, so edits to it change this
 * response, and each field is null when absent.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.google.gson.JsonObject;

public class DfsCardDownloadResponse extends ApiGateWayResponse {
    private String par;
    private String serviceId;
    private String cardId;
    private JsonObject cardProfile;

    public String getCardId() {
        return cardId;
    }

    public JsonObject getCardProfile() {
        return cardProfile;
    }

    public String getPar() {
        return par;
    }

    public String getServiceId() {
        return serviceId;
    }
}
