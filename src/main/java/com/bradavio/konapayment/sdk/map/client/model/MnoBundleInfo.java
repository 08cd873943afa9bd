/*
 * Read-only bundle details: each of the ten private fields has a getter. No setter or constructor
 * assigns any of them, so a newly built instance returns null from every String getter and 0 from
 * getNagadExclusive.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

/**
 * Implements Serializable, so instances can go through Java object serialization, and every field
 * is a String or an int.
 */
public class MnoBundleInfo implements Serializable {
    private String bundleType;
    private String bundleOfferType;
    private String description;
    /**
     * Price, data size, SMS count and validity are text rather than numbers, so any arithmetic on
     * them needs parsing first.
     */
    private String bundlePrice;
    private String dataSize;
    private String smsCount;
    private String validity;
    private String talkTimeAllocation;
    private String talkTimeUnit;
    private int nagadExclusive;

    public String getBundleType() {
        return bundleType;
    }

    public String getBundleOfferType() {
        return bundleOfferType;
    }

    public String getDescription() {
        return description;
    }

    public String getBundlePrice() {
        return bundlePrice;
    }

    public String getDataSize() {
        return dataSize;
    }

    public String getSmsCount() {
        return smsCount;
    }

    public String getValidity() {
        return validity;
    }

    public String getTalkTimeAllocation() {
        return talkTimeAllocation;
    }

    public String getTalkTimeUnit() {
        return talkTimeUnit;
    }

    public int getNagadExclusive() {
        return nagadExclusive;
    }
}
