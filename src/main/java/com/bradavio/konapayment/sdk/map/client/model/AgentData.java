/*
 * Holds an agent's merchant id, organisation name, photo link, address and map position; only the
 * photo link can be changed after creation.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

public class AgentData implements Serializable {
    private String merchantId;
    private String orgName;
    private String photoUrl;
    private String address;
    /**
     * Latitude and longitude are primitive doubles, so an absent value reads as 0.0.
     */
    private double latitude;
    private double longitude;

    public String getMerchantId() {
        return merchantId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
