/*
 * Read-only holder for two key strings and two long values. Nothing here assigns the fields, so a
 * new instance yields null strings and 0 longs.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class MobileKeysDetails {
    private String mobileKeyMAC;
    private String mobileKeyConf;
    private long mobileKeysGenerationTime;
    private long mobileKeysTimeToReplenish;

    public String getMobileKeyConf() {
        return mobileKeyConf;
    }

    public String getMobileKeyMAC() {
        return mobileKeyMAC;
    }

    public long getMobileKeysGenerationTime() {
        return mobileKeysGenerationTime;
    }

    public long getMobileKeysTimeToReplenish() {
        return mobileKeysTimeToReplenish;
    }
}
