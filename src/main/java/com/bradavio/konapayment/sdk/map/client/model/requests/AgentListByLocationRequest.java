/*
 * Request carrying a latitude and longitude as doubles; the no-arg constructor leaves both at 0.0.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class AgentListByLocationRequest {
    private double latitude;
    private double longitude;

    public AgentListByLocationRequest() {
    }

    public AgentListByLocationRequest(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
